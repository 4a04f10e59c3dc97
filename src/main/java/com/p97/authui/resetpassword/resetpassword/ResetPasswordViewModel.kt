/*
 * Validates the typed e-mail locally and then starts ResetPasswordSession with it. Success fires
 * the event that opens the code screen. A server message, including the address-not-found message,
 * goes to the shared error dialog rather than to the field.
 */
package com.p97.authui.resetpassword.resetpassword

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.authui.R
import com.p97.authui.resetpassword.ResetPasswordSession
import com.p97.ui.base.viewmodel.MvvmViewModel

/** The e-mail of the account whose password is reset (p97://ResetPasswordFragment). */
class ResetPasswordViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Holds either a string resource id or text, hence Any. An empty string means the error was
     * cleared.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any> = _emailInputError

    val openConfirmCodeScreenEvent = createEvent<Unit>()

    fun clearEmailInputError() {
        _emailInputError.value = ""
    }

    fun submitEmail(email: String) {
        val trimmedEmail = email.trim()
        when {
            trimmedEmail.isEmpty() -> _emailInputError.value = R.string.map_empty_field_label
            // Only an address that passes Android's built-in e-mail pattern reaches the server;
            // otherwise the invalid-e-mail message is shown.
            !Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches() -> _emailInputError.value = R.string.p66_custom_invalid_email
            else -> {
                send(loading, true)
                ResetPasswordSession.start(trimmedEmail) { message ->
                    send(loading, false)
                    // Loading is turned off on both outcomes before the result is routed.
                    if (message == null) send(openConfirmCodeScreenEvent) else send(error, message)
                }
            }
        }
    }
}
