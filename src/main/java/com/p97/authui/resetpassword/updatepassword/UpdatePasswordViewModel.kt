/*
 * Validates the new password in a fixed order: empty, then the rule taken from the session's
 * "set_user_password" step, then equality with the confirmation. It then chains two server calls:
 * the password step, and after it ResetPasswordSession.finish. A refusal of the password step
 * becomes the field's error. A failure of the final step goes to the error dialog, and success
 * fires passwordUpdatedEvent.
 */
package com.p97.authui.resetpassword.updatepassword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.authui.R
import com.p97.authui.p97identity.isInputValid
import com.p97.authui.resetpassword.ResetPasswordSession
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The new password of a reset, typed twice and checked against the rules of the step's
 * "password" key; the final step then signs the user in.
 */
class UpdatePasswordViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Holds a resource id, a rule message or a server message, hence Any.
     */
    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any> = _passwordInputError

    val passwordUpdatedEvent = createEvent<Unit>()

    fun clearPasswordInputError() {
        _passwordInputError.value = ""
    }

    fun submitPassword(password: String, confirmation: String) {
        // The pair from isInputValid: first tells whether the password passes the step's
        // "password" rule, second carries an optional message. It is worked out before the empty
        // check, but the empty check wins because it comes first in the when.
        val rule = ResetPasswordSession.step(STEP)?.requiredKeyNames?.find { it.name == "password" }.isInputValid(password)
        when {
            password.isEmpty() -> _passwordInputError.value = R.string.map_empty_field_label
            !rule.first -> _passwordInputError.value = rule.second ?: "p66_custom_update_password_invalid_input"
            // Checked last, so a rule failure is reported before a mismatch. For "abc" and "abd",
            // where "abc" breaks the rule, the rule message is shown.
            password != confirmation -> _passwordInputError.value = R.string.p66_custom_signup_passwordmatchfail
            else -> {
                send(loading, true)
                ResetPasswordSession.sendStep(STEP, mapOf("password" to password)) { stepMessage ->
                    if (stepMessage != null) {
                        send(loading, false)
                        send(_passwordInputError, stepMessage)
                    } else {
                        // Called only after the password step succeeded, so the final step always
                        // follows an accepted password.
                        ResetPasswordSession.finish { message ->
                            send(loading, false)
                            if (message == null) send(passwordUpdatedEvent) else send(error, message)
                        }
                    }
                }
            }
        }
    }

    private companion object {
        const val STEP = "set_user_password"
    }
}
