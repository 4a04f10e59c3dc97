/*
 * Runs a two-step PIN screen where the view model decides the flow and the fragment only renders
 * it. Each tap on next sends the typed text to submitPin. The view model then emits a step (ENTER
 * or CONFIRM), and each step clears the field and swaps the titles. Messages arrive as events and
 * show in a dialog. A next-step event navigates to the completion screen and carries the event
 * value as its argument.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardCreatePinBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardCreatePinFragment :
    MvvmFragment<EnrollRewardsCardCreatePinViewModel, FragmentEnrollRewardsCardCreatePinBinding>() {

    override val viewModel by viewModel<EnrollRewardsCardCreatePinViewModel>()
    override val layoutRes: Int get() = R.layout.fragment_enroll_rewards_card_create_pin

    /**
     * These BR ids name the layout variables that MvvmFragment fills with the view model and with
     * this fragment.
     */
    override val viewModelBR: Int get() = BR.viewModel
    override val viewBR: Int get() = BR.view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        // Every text change clears the PIN error, including the setText("") calls made on a step
        // switch.
        viewBinding.inputPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPinInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        viewBinding.btnNext.setOnClickListener {
            // The raw text is passed unchecked, so length and match checks are left to the view
            // model.
            viewModel.submitPin(viewBinding.inputPin.text.toString())
        }
        receive(viewModel.getCurrentStepLiveData()) {
            // The !! throws if the step LiveData ever emits null.
            when (it!!) {
                EnrollRewardsCardCreatePinViewModel.Steps.ENTER -> {
                    // Emptying the field keeps the first PIN from showing when the user has to
                    // re-enter it to confirm.
                    viewBinding.inputPin.setText("")
                    viewBinding.toolbar.title = localized(R.string.p66_custom_loyalty_set_pin_title)
                    viewBinding.tvTitle.text = localized(R.string.p66_custom_create_krs_pin)
                }
                EnrollRewardsCardCreatePinViewModel.Steps.CONFIRM -> {
                    viewBinding.inputPin.setText("")
                    viewBinding.toolbar.title = localized(R.string.p66_custom_loyalty_confirm_pin_title)
                    viewBinding.tvTitle.text = localized(R.string.p66_custom_confirm_krs_pin)
                }
            }
        }
        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }
        // The event value becomes the completion screen's argument, which that screen reads as
        // loyaltyCard.
        receive(viewModel.openNextStepEvent) {
            val action = EnrollRewardsCardCreatePinFragmentDirections
                .actionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(
                    it
                )
            findNavController().navigateSafe(action)
        }

    }
}
