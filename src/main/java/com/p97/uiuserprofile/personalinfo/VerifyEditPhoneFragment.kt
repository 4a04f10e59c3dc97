/*
 * Screen where the user types the phone verification code. Its buttons pass the typed code and
 * resend requests to VerifyEditPhoneViewModel. Errors from that view model appear as info dialogs,
 * and phoneVerifiedEvent closes the screen.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.p97.authui.leaveAccountScreen
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentVerifyEditPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Once the code is accepted the verify and the edit screens close together. */
class VerifyEditPhoneFragment : MvvmFragment<VerifyEditPhoneViewModel, FragmentVerifyEditPhoneBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_verify_edit_phone
    override val viewModel: VerifyEditPhoneViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Any edit clears the field's error, so a rejected code's message goes away as soon as the
        // user retypes.
        viewBinding.inputVerificationCode.addTextChangedListener(afterTextChanged = {
            viewModel.clearVerificationCodeInputError()
        })
        viewBinding.buttonResend.setOnClickListener { viewModel.resendCode() }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitCode(viewBinding.inputVerificationCode.text.toString())
        }
        // A dialog opens only for a non-empty message, so a failure that carried no text shows
        // nothing.
        receive(viewModel.error) { if (it.isNotEmpty()) showInfoDialog(it) }
        receive(viewModel.phoneVerifiedEvent) {
            // When the edit screen is right below this one, popBackStack first removes this
            // screen, so leaveAccountScreen runs from the edit screen.
            if (navController.previousBackStackEntry?.destination?.id == R.id.editPhoneFragment) {
                navController.popBackStack()
            }
            navController.leaveAccountScreen()
        }
    }
}
