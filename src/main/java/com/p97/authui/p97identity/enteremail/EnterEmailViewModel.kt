/*
 * Checks an entered email and, if it passes, hands the trimmed address to the flow to start its
 * session. A failure is published on emailInputError as an Int string resource id, and clearing
 * sets an empty string, so observers of this Any-typed LiveData must handle both.
 */
package com.p97.authui.p97identity.enteremail

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The email that starts a sign-up or a password reset: a valid address starts the flow's session
 * for the current operation.
 */
class EnterEmailViewModel(application: Application) : MvvmViewModel(application) {

    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any> = _emailInputError

    val openConfirmCodeScreenEvent = createEvent<Unit>()

    fun clearEmailInputError() {
        _emailInputError.value = ""
    }

    /**
     * Writes a field shared across the whole flow, not state held by this view model.
     */
    fun setUserNameType(userNameType: String) {
        P97IdentityFlow.userNameType = userNameType
    }

    fun submitEmail(navController: NavController, email: String) {
        val trimmedEmail = email.trim()
        when {
            trimmedEmail.isEmpty() -> _emailInputError.value = R.string.map_empty_field_label
            !Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches() ->
                _emailInputError.value = R.string.p66_custom_invalid_email
            else -> P97IdentityFlow.startP97IdentitySession(navController, trimmedEmail, this)
        }
    }
}
