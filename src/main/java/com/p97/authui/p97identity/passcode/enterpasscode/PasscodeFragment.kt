package com.p97.authui.p97identity.passcode.enterpasscode

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The wallet passcode (p97://passcode/VERIFY and p97://passcode/CHANGE): the digits typed go to
 * the view model; errors show under the field. When biometrics keep the passcode, VERIFY opens the
 * biometric prompt first.
 */
class PasscodeFragment : MvvmFragment<PasscodeViewModel, FragmentPasscodeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_passcode
    override val viewModel: PasscodeViewModel by viewModel()
    private val biometricManager: BiometricManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        // The error stays until the next passcode is started (a refused one is cleared by the view model).
        viewBinding.etInput.addTextChangedListener(afterTextChanged = {
            if (it?.length == 1) viewBinding.inputLayoutPassword.error = null
        })
        receive(viewModel.clearInputEvent) { viewBinding.etInput.text = null }
        receive(viewModel.error) { viewBinding.inputLayoutPassword.error = it }
        receive(viewModel.closeEvent) { closeFragment() }
        receive(viewModel.openForgotPasscodeEvent) {
            navController.navigateSafe(R.id.action_passcodeFragment_to_forgotPasscodeFragment)
        }
        if (savedInstanceState == null && viewModel.canUseBiometrics) {
            biometricManager.authenticate(this, object : BiometricManager.AuthenticationCallback {
                override fun onSuccess(passCode: String) {
                    viewModel.submit(passCode)
                }

                override fun onCancel() {}

                override fun onError() {}
            })
        }
    }
}
