/*
 * Splash screen that asks its view model to check the app's state and then routes to whichever
 * next screen the view model signals. Every route passes through a fine-location permission check
 * from PermissionsDispatcher. The plain method runs only once the permission is granted; a denial
 * or "never ask again" instead sends the user to the app's settings and closes the activity. The
 * flow is: onCreate clears the nearest station, and onViewCreated subscribes to every event and
 * then calls checkState. A window layout flag is set while the view exists and cleared again when
 * the view is destroyed.
 */
package com.p97.phillips.ui.splash

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.longToast
import com.p97.i18n.utils.localized
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentSplashBinding
import com.p97.ui.base.fragment.MvvmFragment
import com.urbanairship.automation.InAppAutomation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * Needed for the ...WithPermissionCheck functions and the two-argument onRequestPermissionsResult
 * used below.
 */
@RuntimePermissions
class SplashFragment : MvvmFragment<SplashViewModel, FragmentSplashBinding>() {
    override val viewBR: Int
        get() = BR.view

    // The splash layout names its variable "viewmodel", not "viewModel".
    override val viewModelBR: Int
        get() = BR.viewmodel

    override val layoutRes = R.layout.fragment_splash
    override val viewModel by viewModel<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again when only the view is recreated.
        viewModel.clearNearestStation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets the window lay out beyond the screen edges; onDestroyView clears it so the flag
        // does not carry over to later screens.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pauses Airship in-app automation; this fragment never sets it back to false.
        InAppAutomation.shared().isPaused = true

        // Each event calls the permission-checked wrapper rather than the method itself, so no
        // screen opens without fine location. All receivers are registered before checkState runs
        // at the end of this method.
        receive(viewModel.openHomeScreenEvent) { openHomeScreenWithPermissionCheck() }
        receive(viewModel.openTutorialScreenEvent) { openTutorialScreenWithPermissionCheck() }
        receive(viewModel.showSafetyNetNotPassedDialog) { showSafetyNetNotPassedDialogWithPermissionCheck() }
        receive(viewModel.openUpdatePhoneScreenEvent) { openUpdatePhoneScreenWithPermissionCheck() }
        receive(viewModel.openVerifyPhoneScreenEvent) { openVerifyPhoneScreenWithPermissionCheck() }
        receive(viewModel.openConfirmCodeScreenEvent) { openConfirmCodeScreenWithPermissionCheck() }
        receive(viewModel.openPasscodeScreenEvent) { openPasscodeScreenWithPermissionCheck() }
        receive(viewModel.openSMSMessagesPromotionScreenEvent) { openSMSMessagesPromotionScreenWithPermissionCheck() }

        checkState()
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun openTutorialScreen() {
        finalizeInitialization(R.id.action_splashFragment_to_tutorialFragment)
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun openHomeScreen() {
        finalizeInitialization(R.id.action_splashFragment_to_fragmentHome)
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun openVerifyPhoneScreen() {
        // Opens UpdatePhone first, which pops the current destination, and then pushes VerifyPhone
        // on top of it. Pressing back from VerifyPhone therefore lands on UpdatePhone.
        openUpdatePhoneScreen()
        navController.navigateSafe(Uri.parse("p97://VerifyPhoneFragment"))
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun openUpdatePhoneScreen() {
        // Pops the current destination before navigating by deep link, so back from the new screen
        // does not return to it.
        navController.popBackStack()
        navController.navigateSafe(Uri.parse("p97://UpdatePhoneFragment"))
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun openConfirmCodeScreen() {
        navController.popBackStack()
        navController.navigateSafe(Uri.parse("p97://ConfirmCodeFragment"))
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun openPasscodeScreen() {
        navController.popBackStack()
        navController.navigateSafe(Uri.parse("p97://CreatePasscodeFragment"))
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun openSMSMessagesPromotionScreen() {
        navController.popBackStack()
        navController.navigateSafe(Uri.parse("p97://SMSMessagesPromotionFragment"))
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showSafetyNetNotPassedDialog() {
        // The dialog cannot be cancelled, and OK has no listener of its own, so OK only dismisses
        // it. Any dismissal fires the listener below and finishes the activity.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.p66_custom_safety_net_not_passed_subtitle))
            .setTitle(localized(R.string.p66_custom_safety_net_not_passed_title))
            .setCancelable(false)
            .setOnDismissListener {
                requireActivity().finish()
            }
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onDestroyView()
    }

    fun checkState() {
        viewModel.checkState()
    }

    // Navigates with the given action on the fragment's lifecycle scope
    private fun finalizeInitialization(navActionId: Int): Job {
        // Navigation runs in the fragment's lifecycle scope and is cancelled if that lifecycle is
        // destroyed first.
        return lifecycleScope.launch {
            navController.navigateSafe(navActionId)
        }
    }

    /**
     * A plain denial is handled the same way as "never ask again": the app closes and opens its
     * settings page.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onFineLocationDenied() {
        openAppSettings()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onFineLocationNeverAskAgain() {
        openAppSettings()
    }

    // Tells the user location is required, closes the app and opens its settings page
    private fun openAppSettings() {
        // The toast is shown before finish() so the user sees why the app is closing.
        requireActivity().longToast(
            localized(R.string.p66_custom_main_menu_label_location_permission)
        )
        requireActivity().finish()
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a "package:<this app's package>" URI, which points the details-settings intent at
        // this app.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionsDispatcher. Depending on grantResults, it runs the
        // pending @NeedsPermission method or one of the denied handlers above.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
