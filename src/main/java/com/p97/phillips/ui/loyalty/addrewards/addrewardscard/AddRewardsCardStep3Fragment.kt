/*
 * Final screen of the three-step rewards card flow: it collects a PIN and passes the raw text to
 * the view model on each tap of the next button. Messages from the view model are shown in an info
 * dialog. A value on nextStepEvent navigates to the completion screen, carrying that value as the
 * argument.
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
import com.p97.phillips.databinding.FragmentAddRewardsCardStep3Binding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardStep3Fragment :
    MvvmFragment<AddRewardsCardStep3ViewModel, FragmentAddRewardsCardStep3Binding>() {

    override val viewModel: AddRewardsCardStep3ViewModel by viewModel()

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_add_rewards_card_step3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // The same pattern as step two, filled with 3 and 3.
        viewBinding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 3, 3)

        viewBinding.btnNext.setOnClickListener {
            // The PIN is passed as plain text with no checks here; validation and any error come
            // back through the view model.
            viewModel.submitPin(viewBinding.inputPin.text.toString())
        }

        viewBinding.inputPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the PIN error, so a stale message never stays after the user
                // changes the input.
                viewModel.clearPinInputError()
            }
        })

        // Message events only open a dialog; they do not block or replace navigation.
        receive(viewModel.showMessageEvent) { message ->
            showInfoDialog(message)
        }

        receive(viewModel.nextStepEvent) {

            // The emitted value becomes the completion fragment's navigation argument.
            val action = AddRewardsCardStep3FragmentDirections
                    .actionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment(it)

            findNavController().navigate(action)
        }
    }
}
