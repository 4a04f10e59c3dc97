/*
 * Shows the first screen of the password reset and passes its e-mail field to
 * ResetPasswordViewModel. Each edit clears the field's error. Next hides the keyboard and submits
 * the text. Server failures come back as dialogs, and success navigates to the code screen.
 */
package com.p97.authui.resetpassword.resetpassword

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentResetPasswordBinding
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : MvvmFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_reset_password
    override val viewModel: ResetPasswordViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Clears the error on every edit, so a message about an empty or malformed address goes
        // away as soon as the user types.
        viewBinding.inputEmail.addTextChangedListener(afterTextChanged = { viewModel.clearEmailInputError() })
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Passes the raw text; the view model does the trimming and validation.
            viewModel.submitEmail(viewBinding.inputEmail.text.toString())
        }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.openConfirmCodeScreenEvent) {
            // Fires only once the session has started and the server has e-mailed a code.
            navController.navigateSafe(R.id.action_resetPasswordFragment_to_confirmCodeFragment)
        }
    }
}
