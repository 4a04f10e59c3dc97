/*
 * Second of three screens for adding a rewards card: it collects a last name and passes the raw
 * text to the view model on each tap of the next button. The view model either reports an input
 * error or emits the updated card info on nextStepEvent, which this fragment turns into navigation
 * to step three. Each edit clears any error shown for the field.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.i18n.utils.localized
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardStep2Binding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardStep2Fragment :
    MvvmFragment<AddRewardsCardStep2ViewModel, FragmentAddRewardsCardStep2Binding>() {

    override val viewModel: AddRewardsCardStep2ViewModel by viewModel()

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_add_rewards_card_step2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // The localized pattern gets 2 and then 3 as its two format arguments.
        viewBinding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 2, 3)

        viewBinding.btnNext.setOnClickListener {
            // The text is sent even when empty; the view model, not the fragment, decides whether
            // to show an error or advance.
            viewModel.submitLastName(viewBinding.inputLastName.text.toString())
        }

        viewBinding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit clears the error, so a message from a rejected empty submit disappears as
            // soon as the user types.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearLastNameInputError()
            }
        })

        // The emitted value is the card info with userName already set, passed on as step three's
        // navigation argument.
        receive(viewModel.nextStepEvent) {
            val action = AddRewardsCardStep2FragmentDirections
                .actionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(it)

            findNavController().navigate(action)
        }
    }
}
