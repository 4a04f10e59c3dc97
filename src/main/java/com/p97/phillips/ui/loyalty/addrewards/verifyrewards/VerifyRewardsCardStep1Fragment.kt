/*
 * Shows the first step of rewards card verification, where the user enters a last name. On view
 * creation it opens the keyboard on the last-name input and wires the toolbar back button to close
 * the screen. The Next button submits the typed text to the view model. Any edit to the input
 * clears its error. When the view model emits its next-step event, the fragment navigates to step
 * two with the received card info and its own openCardDetailsAfterVerify argument.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.showSoftKeyboard
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentVerifyRewardsCardStep1Binding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyRewardsCardStep1Fragment :
    MvvmFragment<VerifyRewardsCardStep1ViewModel, FragmentVerifyRewardsCardStep1Binding>() {

    override val viewModel: VerifyRewardsCardStep1ViewModel by viewModel()
    val args: VerifyRewardsCardStep1FragmentArgs by navArgs()

    @get:LayoutRes
    override val layoutRes: Int get() {
        return R.layout.fragment_verify_rewards_card_step1
    }

    override val viewBR: Int get() {
        return 35
    }

    override val viewModelBR: Int get() {
        return 36
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSoftKeyboard(viewBinding.inputLastName)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.btnNext.setOnClickListener {
            viewModel.submitLastName(viewBinding.inputLastName.text.toString())
        }

        // Only afterTextChanged does work; the TextWatcher interface requires the other two
        // callbacks, which are left empty.
        viewBinding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearLastNameInputError()
            }
        })

        // The openCardDetailsAfterVerify flag is read from this fragment's arguments when
        // navigating and passed unchanged to step two.
        viewModel.nextStepEvent.receive { rewardCardInfo ->
            val directions = VerifyRewardsCardStep1FragmentDirections
                .actionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(
                    rewardCardInfo,
                    args.openCardDetailsAfterVerify
                )
            findNavController().navigate(directions)
        }
    }
}
