package com.p97.authui.p97identity.passcode.enterpasscode

import android.app.Application
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.R
import com.p97.common.Event
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The wallet passcode screen (p97://passcode/{mode}). VERIFY: the passcode is checked by the
 * server. CHANGE: the current passcode is checked, then a new one is typed twice and saved. A
 * passcode is sent as soon as its four digits are typed; the outcome goes to
 * [PasscodeRepository.actionResult] (true only: the screens that wait for it read any value as
 * success). A checked passcode (and, with biometrics on, a changed one) is kept for the biometric
 * prompt: the biometric switch in Security is turned on after a check.
 */
class PasscodeViewModel(
    application: Application,
    private val passcodeRepository: PasscodeRepository,
    private val biometricManager: BiometricManager,
) : MvvmViewModel(application) {

    private enum class Stage { CURRENT, NEW, CONFIRM }

    val progress: MutableLiveData<Boolean>
        get() = loading
    val header: MutableLiveData<String> = createField()
    val title: MutableLiveData<String> = createField()
    val hint: MutableLiveData<String> = MutableLiveData(localized(R.string.p66_custom_passcode_title))
    val helper: MutableLiveData<String> = MutableLiveData(localized(R.string.p66_custom_passcode_helper))
    private val _isForgotVisible = MutableLiveData(false)
    val isForgotVisible: LiveData<Boolean> = _isForgotVisible

    val clearInputEvent = createEvent<Unit>()
    val openForgotPasscodeEvent = createEvent<Unit>()
    val closeEvent = createEvent<Unit>()

    var mode: LaunchMode = LaunchMode.VERIFY
        private set
    private var stage = Stage.CURRENT
    private var currentPasscode = ""
    private var newPasscode = ""

    /** The biometric prompt may stand in for typing when it keeps a passcode (VERIFY only). */
    val canUseBiometrics: Boolean
        get() = mode == LaunchMode.VERIFY && stage == Stage.CURRENT &&
            biometricManager.isBiometricsEnabled && biometricManager.hasPassCode()

    override fun onCreated() {
        if (header.value == null) {
            mode = args?.let { BundleCompat.getSerializable(it, ARG_MODE, LaunchMode::class.java) } ?: LaunchMode.VERIFY
            header.value = localized(
                if (mode == LaunchMode.CHANGE) R.string.p66_custom_change_passcode_title else R.string.p66_custom_enter_passcode_title
            )
            showStage(Stage.CURRENT)
        }
    }

    fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.length == PASSCODE_LENGTH && loading.value != true) {
            submit(text.toString())
        }
    }

    fun onForgotPassClick() {
        send(openForgotPasscodeEvent)
    }

    fun submit(passcode: String) {
        when (stage) {
            Stage.CURRENT -> launchInBackground {
                send(loading, true)
                val result = passcodeRepository.verifyPasscode(passcode)
                send(loading, false)
                when {
                    result.status != Status.SUCCESS -> fail(result.message, Stage.CURRENT)
                    mode == LaunchMode.VERIFY -> accept(passcode)
                    else -> {
                        currentPasscode = passcode
                        showStage(Stage.NEW)
                    }
                }
            }
            Stage.NEW -> {
                newPasscode = passcode
                showStage(Stage.CONFIRM)
            }
            Stage.CONFIRM -> if (passcode != newPasscode) {
                fail(localized(R.string.p66_custom_passcode_mismatch), Stage.NEW)
            } else launchInBackground {
                send(loading, true)
                val result = passcodeRepository.changePasscode(currentPasscode, newPasscode)
                send(loading, false)
                if (result.status == Status.SUCCESS) accept(newPasscode) else fail(result.message, Stage.NEW)
            }
        }
    }

    private fun accept(passcode: String) {
        if (biometricManager.isBiometricsEnabled || mode == LaunchMode.VERIFY) {
            biometricManager.setPassCodeForCurrentUser(passcode)
        }
        send(passcodeRepository.actionResult, Event(true))
        send(closeEvent)
    }

    private fun fail(message: String?, next: Stage) {
        showStage(next)
        send(error, message ?: localized(R.string.error_something_went_wrong))
    }

    private fun showStage(next: Stage) {
        stage = next
        title.value = localized(
            when (next) {
                Stage.CURRENT -> if (mode == LaunchMode.CHANGE) R.string.p66_custom_passcode_enter_current else R.string.p66_custom_passcode_enter
                Stage.NEW -> R.string.p66_custom_passcode_enter_new
                Stage.CONFIRM -> R.string.p66_custom_passcode_confirm_new
            }
        )
        _isForgotVisible.value = next == Stage.CURRENT
        send(clearInputEvent)
    }

    companion object {
        const val ARG_MODE = "mode"
        const val PASSCODE_LENGTH = 4
    }
}
