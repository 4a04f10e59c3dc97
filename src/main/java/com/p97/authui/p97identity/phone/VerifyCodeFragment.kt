/*
 * Screen that takes a verification code. Each edit clears the shown error. Resend passes the
 * current step to VerifyCodeViewModel, which picks SMS or email from the step's keys. Next hides
 * the keyboard and submits the typed text.
 */
package com.p97.authui.p97identity.phone

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyCodeFragment : P97IdentityBaseFragment<VerifyCodeViewModel, FragmentP97idVerifyPhoneBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_verify_phone
    override val viewModel: VerifyCodeViewModel by viewModel()
    /**
     * Read from the navigation arguments; the step is required and non-null, so resend can rely on
     * it.
     */
    private val args: VerifyCodeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.inputVerificationCode.addTextChangedListener(afterTextChanged = {
            viewModel.clearVerificationCodeInputError()
        })
        viewBinding.buttonResend.setOnClickListener {
            viewModel.resendCode(navController, args.sessionStep)
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The raw text is passed on; VerifyCodeViewModel trims it and shows an empty-field
            // error for blank input instead of sending it.
            viewModel.submitCode(navController, viewBinding.inputVerificationCode.text.toString())
        }
    }
}
