/*
 * Shows the PIN entry step of card verification and opens the keyboard on the PIN field. The
 * field's text goes to the view model when Next is pressed, or on its own once four characters are
 * typed. Every edit clears the error first. View model events drive what follows: a message shows
 * an info dialog, nextStepEvent pops the back stack, and openCardDetailsEvent navigates to card
 * details with the event's value.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.showSoftKeyboard
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentVerifyRewardsCardStep2Binding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyRewardsCardStep2Fragment : MvvmFragment<VerifyRewardsCardStep2ViewModel, FragmentVerifyRewardsCardStep2Binding>() {

    override val viewModel: VerifyRewardsCardStep2ViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_verify_rewards_card_step2

    override val viewModelBR: Int = BR.viewModel

    override val viewBR: Int = BR.view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.inputPin.showSoftKeyboard()

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }


        viewBinding.btnNext.setOnClickListener {
            submitPin()
        }


        viewBinding.inputPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The error is cleared before the possible auto-submit, so an error raised by that
                // submit is not wiped by this edit.
                viewModel.clearPinInputError()
                // Submit automatically once the full 4-digit PIN is entered
                if (s?.length == 4) submitPin()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        initReceivers()
    }


    private fun initReceivers() {
        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }
        receive(viewModel.nextStepEvent) {
            // Neither pop is inclusive, so the target stays on top. If home is not on the back
            // stack, this call does nothing and the next line returns to card details instead.
            findNavController().popBackStack(R.id.fragmentHome, false)
            findNavController().popBackStack(R.id.loyaltyCardDetailsFragment, false)
        }

        receive(viewModel.openCardDetailsEvent) {
            val directions = VerifyRewardsCardStep2FragmentDirections.actionVerifyRewardsCardStep2FragmentToLoyaltyCardDetailsFragment(it)
            findNavController().navigate(directions)
        }
    }

    private fun submitPin() {
        // Both the button and the four-character auto-submit pass the field's current text through
        // here.
        viewModel.submitPin(viewBinding.inputPin.text.toString())
    }

}
