package com.p97.authui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Base of the view models of screens that follow the signed-in session: a subclass reacts to a
 * new [AuthState] in [updateState] (it registers for the session manager's events itself).
 */
open class AuthViewModel(
    application: Application,
    sessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    open fun updateState(authState: AuthState) {}

    /** The error event of the screen (the same LiveData as [error]). */
    @JvmName("getErrorEvent")
    fun getError(): MutableLiveData<String> = error
}
