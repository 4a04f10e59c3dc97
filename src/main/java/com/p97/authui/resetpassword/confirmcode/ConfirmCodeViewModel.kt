/*
 * Checks the typed reset code and sends it, trimmed, as the "emailToken" input of
 * ResetPasswordSession's verification step. On success it fires the event that opens the
 * update-password screen; a server message becomes the field's error. Resend restarts the session
 * for the stored e-mail and reports a failure through the shared error.
 */
package com.p97.authui.resetpassword.confirmcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.authui.R
import com.p97.authui.resetpassword.ResetPasswordSession
import com.p97.ui.base.viewmodel.MvvmViewModel

/** The code e-mailed for a password reset (p97://ConfirmCodeFragment). */
class ConfirmCodeViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Holds either a string resource id or a message text, hence Any.
     * clearVerificationCodeInputError sets it to an empty string.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any> = _verificationCodeInputError

    val openUpdatePasswordScreenEvent = createEvent<Unit>()

    fun clearVerificationCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun submitCode(code: String) {
        // A blank code never reaches the server; the field shows the empty-field message instead.
        if (code.isBlank()) {
            _verificationCodeInputError.value = R.string.map_empty_field_label
            return
        }
        // Loading is switched off inside the callback on both outcomes, so it stays on for exactly
        // one server round trip.
        send(loading, true)
        ResetPasswordSession.sendStep(STEP, mapOf("emailToken" to code.trim())) { message ->
            send(loading, false)
            if (message == null) send(openUpdatePasswordScreenEvent) else send(_verificationCodeInputError, message)
        }
    }

    fun resendCode() {
        send(loading, true)
        ResetPasswordSession.restart { message ->
            send(loading, false)
            // A successful resend sends nothing back; the user stays on this screen and waits for
            // the new code.
            message?.let { send(error, it) }
        }
    }

    private companion object {
        const val STEP = "confirm_reset_password_email_verification_code"
    }
}
