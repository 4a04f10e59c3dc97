/*
 * Runs a two-entry passcode flow. firstEntry is null while the first passcode is awaited and holds
 * it while the confirmation is awaited. A matching confirmation is saved through
 * PasscodeRepository; on success it is also stored for biometrics when they are enabled, a result
 * is posted on the repository's actionResult, and the created event fires. A mismatch or a failed
 * save resets the flow to the first entry with a message.
 */
package com.p97.authui.updatephone.createpasscode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.R
import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * A new wallet passcode (p97://CreatePasscodeFragment): four digits, then the same four again; a
 * different confirmation is refused and the passcode is typed anew. The server keeps it.
 */
class CreatePasscodeViewModel(
    application: Application,
    private val passcodeRepository: PasscodeRepository,
    private val biometricManager: BiometricManager,
) : MvvmViewModel(application) {

    val progress: LiveData<Boolean>
        get() = loading
    val header: MutableLiveData<String> = MutableLiveData(localized(R.string.p66_custom_create_passcode_title))
    val title: MutableLiveData<String> = MutableLiveData(localized(R.string.p66_custom_passcode_enter_new))
    val hint: MutableLiveData<String> = MutableLiveData(localized(R.string.p66_custom_passcode_title))
    val helper: MutableLiveData<String> = MutableLiveData(localized(R.string.p66_custom_passcode_helper))
    val errorEvent = LiveEvent<String>()

    val clearInputEvent = createEvent<Unit>()
    val passcodeCreatedEvent = createEvent<Unit>()

    /**
     * Held in memory only, so it is lost if the view model is recreated.
     */
    private var firstEntry: String? = null

    fun clearError() {
        // Writes only when a message is showing, so ordinary typing does not push an empty value
        // each time.
        if (!errorEvent.value.isNullOrEmpty()) errorEvent.value = ""
    }

    fun submit(passcode: String) {
        val first = firstEntry
        when {
            // The format is checked before the entry stage: "12a4" is refused with the invalid
            // message, and firstEntry keeps its value.
            !passcode.matches(PASSCODE_REGEX) -> errorEvent.value = localized(R.string.p66_custom_passcode_invalid)
            // First entry: it is stored, the title asks for confirmation, and the field is emptied
            // for the second entry.
            first == null -> {
                firstEntry = passcode
                title.value = localized(R.string.p66_custom_passcode_confirm_new)
                send(clearInputEvent)
            }
            // For example, a first entry of "1234" followed by "1243" discards both and starts
            // again.
            first != passcode -> restart(localized(R.string.p66_custom_passcode_mismatch))
            else -> launchInBackground {
                send(loading, true)
                val result = passcodeRepository.setPasscode(passcode)
                send(loading, false)
                if (result.status == Status.SUCCESS) {
                    // The biometric copy is updated only after the server has accepted the
                    // passcode.
                    if (biometricManager.isBiometricsEnabled) biometricManager.setPassCodeForCurrentUser(passcode)
                    // Wrapped in Event so that whichever observer consumes it first handles it
                    // once.
                    send(passcodeRepository.actionResult, Event(true))
                    send(passcodeCreatedEvent)
                } else {
                    // A failed save also drops the first entry, so the user types the passcode
                    // twice again.
                    restart(result.message ?: localized(R.string.error_something_went_wrong))
                }
            }
        }
    }

    private fun restart(message: String) {
        // Resets to the first stage, then empties the input before setting the error; the
        // fragment's listener keeps the error because the text it sees is empty.
        firstEntry = null
        title.value = localized(R.string.p66_custom_passcode_enter_new)
        send(clearInputEvent)
        errorEvent.value = message
    }

    companion object {
        /**
         * Exactly four characters, each in 0 to 9.
         */
        private val PASSCODE_REGEX = Regex("\\d{4}")
    }
}
