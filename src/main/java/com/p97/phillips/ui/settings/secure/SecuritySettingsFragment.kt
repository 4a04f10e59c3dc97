/*
 * Shows the security settings screen and turns view model events into navigation, dialogs and the
 * biometric prompt. onViewCreated subscribes to each event stream once, so later emissions from
 * SecuritySettingsViewModel drive password reset, passcode change and verification routes, the
 * no-data dialog and going back. onResume asks the view model to recheck the passcode status each
 * time the screen returns to the foreground. Password reset picks one of two flows by the runtime
 * type of the injected session manager.
 */
package com.p97.phillips.ui.settings.secure

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.LaunchMode
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentSettingsSecurityBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecuritySettingsFragment : MvvmFragment<SecuritySettingsViewModel, FragmentSettingsSecurityBinding>() {

    override val layoutRes: Int = R.layout.fragment_settings_security
    override val viewModel: SecuritySettingsViewModel by viewModel()
    // Data binding variable ids for the view model and the view
    override val viewModelBR = BR.viewModel
    override val viewBR =  BR.view

    /**
     * Held so that a repeated no-data event does not stack a second dialog while one is still on
     * screen.
     */
    var biometricDataDialog: AlertDialog? = null

    val sessionManager: AuthSessionManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receive(viewModel.openResetPasswordEvent, ::onOpenResetPasswordEvent)
        receive(viewModel.openChangePasscodeEvent, ::onOpenChangePasscodeEvent)
        receive(viewModel.navigateBackEvent, ::onOpenNavigateBackEvent)
        receive(viewModel.showNoDataDialog, ::showNoBiometricDataDialog)

        receive(viewModel.openVerifyPasscodeScreen) {
            navController.navigate(Uri.parse("p97://passcode/${LaunchMode.VERIFY}"))
        }
        receive(viewModel.showOptionalSuccessScreen) {
            navController.navigateSafe(Uri.parse("p97://passcodechangedsuccessfully"))
        }
        // Only a true value opens the prompt; a false value is ignored here.
        receive(viewModel.isBiometricEnabled) { isEnabled ->
            if (isEnabled) {
                showBiometricPrompt()
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.openNavigateBackEvent() }

        // Hidden each time the view is created.
        viewBinding.biometricContainer.visibility = View.GONE

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the passcode screens, so the status
        // reflects changes made there.
        viewModel.checkPasscodeStatus()
    }

    private fun onOpenResetPasswordEvent() {
        // P97IdentityManager sessions reset through the identity flow on this fragment's nav
        // controller; any other session manager opens its own reset screen from the activity.
        if (sessionManager is P97IdentityManager) {
            P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController = navController)
        } else {
            sessionManager.showPasswordResetScreen(requireActivity())
        }
    }

    private fun onOpenChangePasscodeEvent() {
        // Opens the passcode screen in change mode by deep link, entering from the right and
        // sliding back the other way when popped.
        findNavController().navigate(
            Uri.parse("p97://passcode/${LaunchMode.CHANGE}"),
            NavOptions.Builder()
                .setEnterAnim(com.p97.authui.R.anim.slide_in_right)
                .setExitAnim(com.p97.authui.R.anim.slide_out_left)
                .setPopEnterAnim(com.p97.authui.R.anim.slide_in_left)
                .setPopExitAnim(com.p97.authui.R.anim.slide_out_right)
                .build()
        )
    }

    private fun showNoBiometricDataDialog() {
        // A null or dismissed dialog both count as not showing, so a fresh one is built; its OK
        // button does nothing beyond closing it.
        if (biometricDataDialog?.isShowing != true) {
            biometricDataDialog = AlertDialog.Builder(requireContext())
                .setTitle(getLocalizedString(R.string.p66_custom_biometric_no_data_title))
                .setMessage(getLocalizedString(R.string.p66_custom_biometric_no_data_message))
                .setPositiveButton(getLocalizedString(R.string.p66_custom_ok)) { _, _ -> }
                .create()
            biometricDataDialog?.show()
        }
    }

    private fun showBiometricPrompt() {
        // The view model gets both the activity and this fragment and shows the prompt itself.
        viewModel.showBiometric(requireActivity(), this)
    }

    private fun onOpenNavigateBackEvent() {
        closeFragment()
    }
}
