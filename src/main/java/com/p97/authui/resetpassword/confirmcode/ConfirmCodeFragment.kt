/*
 * Shows the reset-code screen and passes its input to ConfirmCodeViewModel. Editing the field
 * clears its error, Resend asks for a new code, and Next hides the keyboard, then submits the
 * typed text. The fragment also watches the view model's error messages, shown as dialogs, and the
 * event that moves on to the update-password screen.
 */
package com.p97.authui.resetpassword.confirmcode

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentConfirmCodeBinding
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmCodeFragment : MvvmFragment<ConfirmCodeViewModel, FragmentConfirmCodeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_confirm_code
    override val viewModel: ConfirmCodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Runs after every edit, so a shown error disappears as soon as the user starts correcting
        // the code.
        viewBinding.inputVerificationCode.addTextChangedListener(afterTextChanged = {
            viewModel.clearVerificationCodeInputError()
        })
        viewBinding.buttonResend.setOnClickListener { viewModel.resendCode() }
        viewBinding.buttonNext.setOnClickListener {
            // Hides the keyboard before the submit, so it is already gone when a dialog or the
            // next screen appears.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitCode(viewBinding.inputVerificationCode.text.toString())
        }
        // Only resend failures arrive here. A refused code is shown as the field's error instead.
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.openUpdatePasswordScreenEvent) {
            navController.navigateSafe(R.id.action_confirmCodeFragment_to_updatePasswordFragment)
        }
    }
}
