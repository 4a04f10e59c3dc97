package com.p97.phillips.ui.settings.secure

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.common.Event
import com.p97.passcode.LaunchMode
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The security settings: reset password, change passcode (shown once a passcode is set) and the biometric
 * sign-in switch (shown once a passcode is set; turning it on needs enrolled biometric data, the passcode
 * verified once on this device and a successful biometric prompt).
 */
class SecuritySettingsViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val passcodeRepository: PasscodeRepository,
    private val biometricManager: BiometricManager
) : MvvmViewModel(application) {

    val openResetPasswordEvent = createEvent()
    val openChangePasscodeEvent = createEvent()
    val navigateBackEvent = createEvent()
    val showNoDataDialog = createEvent()
    val openVerifyPasscodeScreen = createEvent()
    val showOptionalSuccessScreen = createEvent()

    /** The switch, from the saved setting: the screen shows the biometric prompt whenever it turns (or is seen) true. */
    val isBiometricEnabled = MutableLiveData(biometricManager.isBiometricsEnabled)
    val showPasscode = MutableLiveData(false)
    val passcodeSetField = MutableLiveData(false)

    /** The passcode screen this screen opened, until its result comes back. */
    private var askedPasscode: LaunchMode? = null

    /** Takes only the result of a passcode screen opened here: a change shows its success screen, a check goes on with the switch. */
    private val passcodeResultObserver = Observer<Event<Boolean>> { event ->
        val asked = askedPasscode ?: return@Observer
        if (event.getContentIfNotHandled() == true) {
            askedPasscode = null
            if (asked == LaunchMode.CHANGE) send(showOptionalSuccessScreen) else send(isBiometricEnabled, true)
        }
    }

    init {
        passcodeRepository.actionResult.observeForever(passcodeResultObserver)
    }

    override fun onCleared() {
        super.onCleared()
        passcodeRepository.actionResult.removeObserver(passcodeResultObserver)
    }

    fun openResetPasswordEvent() = send(openResetPasswordEvent)

    fun openChangePasscodeEvent() {
        askedPasscode = LaunchMode.CHANGE
        send(openChangePasscodeEvent)
    }

    fun openNavigateBackEvent() = send(navigateBackEvent)

    fun checkPasscodeStatus() {
        if (!sessionManager.isAuthorized()) return
        launchInBackground {
            val isSet = passcodeRepository.updatePassStatus().data == PasscodeStatusResponse.Status.SET
            send(showPasscode, isSet)
            send(passcodeSetField, isSet)
        }
    }

    fun switchBiometric() {
        when {
            biometricManager.isBiometricsEnabled -> turnOff()
            !biometricManager.hasBiometricDataEnrolled() -> send(showNoDataDialog)
            !biometricManager.hasPassCode() -> {
                askedPasscode = LaunchMode.VERIFY
                send(openVerifyPasscodeScreen)
            }
            else -> send(isBiometricEnabled, true)
        }
    }

    /**
     * The prompt of the switch turned on: success keeps it on (the setting is saved), a cancel or an error turns it
     * off again. Once saved, the switch seen on again (Security's view made anew) asks no more.
     */
    fun showBiometric(activity: FragmentActivity, fragment: SecuritySettingsFragment) {
        if (biometricManager.isBiometricsEnabled) return
        biometricManager.authenticate(fragment, object : BiometricManager.AuthenticationCallback {
            override fun onSuccess(passCode: String) {}

            override fun onCancel() = turnOff()

            override fun onError() = turnOff()
        })
    }

    private fun turnOff() {
        biometricManager.isBiometricsEnabled = false
        send(isBiometricEnabled, false)
    }
}
