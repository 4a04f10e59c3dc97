/*
 * Wires up the sign-in form. Text edits clear the view model's input errors, and forgot password
 * restarts the flow with the RESET_PASSWORD operation. Next hides the keyboard and passes the
 * email, the password and the biometrics switch state to loginByEmail. The injected
 * BiometricManager decides, once per view, what biometric controls are shown: the opt-in row needs
 * device support and enrolled data, while the fingerprint needs biometrics enabled and a stored
 * token and email. A successful prompt then calls loginByBiometrics. openLoginWithPhoneScreen
 * overwrites the flow's shared userNameType before it navigates.
 */
package com.p97.authui.p97identity.login

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoginBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.uiutils.EmojiExcludeFilter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in with email and password (p97://LoginEmailFragment). The fingerprint signs in with the
 * stored biometric token after a biometric prompt; the switch asks for a new token at sign-in.
 */
class LoginFragment : P97IdentityBaseFragment<LoginViewModel, FragmentP97idLoginBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_login
    override val viewModel: LoginViewModel by viewModel()
    private val biometricHelper: BiometricManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Assigning the array replaces any input filters set in the layout, so only the emoji
        // filter applies.
        viewBinding.edittextEmail.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextEmail.addTextChangedListener(afterTextChanged = { viewModel.clearInputErrors() })
        viewBinding.edittextPassword.addTextChangedListener(afterTextChanged = { viewModel.clearInputErrors() })

        // Read once when the view is created; a token stored later only shows the fingerprint
        // after the view is created again.
        setUpBiometrics(biometricHelper.hasBiometricTokenAndEmail())

        viewBinding.buttonForgotPassword.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.loginByEmail(
                navController,
                viewBinding.edittextEmail.text.toString(),
                viewBinding.edittextPassword.text.toString(),
                viewBinding.switchEnableBiometrics.isChecked
            )
        }
    }

    /**
     * The switch row is shown when the device can use biometrics; the fingerprint when a token is
     * also stored for this user name type.
     */
    private fun setUpBiometrics(hasStoredToken: Boolean) {
        val supported = biometricHelper.isBiometricSupported && biometricHelper.hasBiometricDataEnrolled()
        viewBinding.relativelayoutEnableBiometrics.visibility = if (supported) View.VISIBLE else View.GONE
        viewBinding.textviewBiometricsDescription.visibility = if (supported) View.VISIBLE else View.GONE
        // The switch starts on only if the device supports biometrics and they are already
        // enabled. On an unsupported device the row is hidden and the switch forced off, so
        // loginByEmail receives false.
        viewBinding.switchEnableBiometrics.isChecked = supported && biometricHelper.isBiometricsEnabled
        viewBinding.relativelayoutEnableBiometrics.setOnClickListener {
            viewBinding.switchEnableBiometrics.isChecked = !viewBinding.switchEnableBiometrics.isChecked
        }
        val canUseToken = biometricHelper.isBiometricsEnabled && hasStoredToken
        viewBinding.imageviewFingerprint.visibility = if (canUseToken) View.VISIBLE else View.GONE
        viewBinding.imageviewFingerprint.setOnClickListener {
            // Only onSuccess acts, and it ignores passCode. Cancel and error leave the screen as
            // it was.
            biometricHelper.authenticateLoginCrypto(requireActivity(), object : BiometricManager.AuthenticationCallback {
                override fun onSuccess(passCode: String) {
                    viewModel.loginByBiometrics(navController)
                }

                override fun onCancel() {}

                override fun onError() {}
            })
        }
    }

    fun openLoginWithPhoneScreen() {
        // Sets the flow's shared user name type before following the global phone login action.
        P97IdentityFlow.userNameType = "PhoneNumber"
        navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idLoginPhone())
    }
}
