/*
 * Shows the new-password screen and passes both fields to UpdatePasswordViewModel. An edit in
 * either field clears the shared password error. Next hides the keyboard and submits both texts
 * together, so the view model can compare them. Failures of the final step come back as dialogs.
 */
package com.p97.authui.resetpassword.updatepassword

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentUpdatePasswordBinding
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Save sends the new password; the user is then signed in and goes Home. */
class UpdatePasswordFragment : MvvmFragment<UpdatePasswordViewModel, FragmentUpdatePasswordBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_update_password
    override val viewModel: UpdatePasswordViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.inputPassword.addTextChangedListener(afterTextChanged = { viewModel.clearPasswordInputError() })
        // Both fields clear the same error, because a mismatch message concerns the pair.
        viewBinding.inputPasswordConfirm.addTextChangedListener(afterTextChanged = { viewModel.clearPasswordInputError() })
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The password is sent first and the confirmation second; the view model compares them
            // only after the password itself passes.
            viewModel.submitPassword(
                viewBinding.inputPassword.text.toString(),
                viewBinding.inputPasswordConfirm.text.toString()
            )
        }
        receive(viewModel.error) { showInfoDialog(it) }
        // Arrives only after both the password step and the final step succeed.
        receive(viewModel.passwordUpdatedEvent) { navController.navigateSafe(R.id.action_global_homeFragment) }
    }
}
