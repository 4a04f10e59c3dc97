/*
 * Validates the password step and decides where a valid password goes, based on
 * P97IdentityFlow.operation and on device biometric support. Field-level errors go to
 * passwordInputError, which the fragment clears on every edit. Rule and mismatch errors go to the
 * inherited error stream, which the fragment turns into dialogs.
 */
package com.p97.authui.p97identity.laststep

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.java.KoinJavaComponent.inject

class PasswordViewModel(application: Application) : MvvmViewModel(application) {
    /**
     * Resolved lazily through Koin on first use in submitPassword.
     */
    private val biometricHelper : BiometricManager by inject(BiometricManager::class.java)

    /**
     * Typed Any, so sendPasswordInputError can post either text or another kind of error value.
     */
    private val _passwordInputError: MutableLiveData<Any> = MutableLiveData<Any>()


    val passwordInputError: LiveData<Any>
        get() {
            return _passwordInputError
        }

    fun clearPasswordInputError() {
        // Clears by setting an empty string, not null; setValue needs the main thread, which is
        // where the fragment's text watchers run.
        _passwordInputError.value = ""
    }
    fun sendPasswordInputError(error:Any) {
        _passwordInputError.value = error
    }

    fun submitPassword(navController: NavController, step: SessionStep, password: String, confirmPassword: String) {
        // Kotlin binds each else to the nearest if. Invalid input does nothing. Sign-up with
        // enrolled and supported biometrics goes to the biometric screen, and sign-up without them
        // sends the password directly. Every other operation, reset included, goes through
        // sendUserPasswordLogin with true.
        if(isValidPasswords(password, confirmPassword, step))
            if (P97IdentityFlow.operation == AuthOperationType.SIGN_UP)
                if(biometricHelper.hasBiometricDataEnrolled() && biometricHelper.isBiometricSupported)
                    navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idBiometricFragment(password))
                else
                    P97IdentityFlow.sendUserPassword(navController, this, password)
            else
                P97IdentityFlow.sendUserPasswordLogin(navController, this, password, true)

    }
    /**
     * Returns true only when the input may be submitted, and posts exactly one error otherwise.
     */
    private fun isValidPasswords(password1: String, password2: String, step: SessionStep): Boolean {
        if (P97IdentityFlow.operation == AuthOperationType.LOGIN){
            // Login checks only for blank input, so "   " fails, and it ignores password2 and
            // step.
            if(password1.isBlank()) {
                _passwordInputError.postValue(getLocalizedString(R.string.map_empty_field_label))
                return false
            }
        } else {
            // Looks up the "password" requirement in the step, which may be null; isInputValid
            // takes that nullable value and returns a pair of validity and an optional message
            // key.
            step.requiredKeyNames?.find { it.name == "password" }.isInputValid(password1).apply {
                if (!this.first) {
                    // A message key from the requirement takes priority over the generic
                    // invalid-input text.
                    if (!this.second.isNullOrBlank())
                        error.postValue(getLocalizedString(this.second!!))
                    else
                        error.postValue(getLocalizedString(R.string.p66_custom_update_password_invalid_input))

                } else if (password1 != password2) {
                    error.postValue(getLocalizedString(R.string.p66_custom_signup_passwordmatchfail))

                } else {
                    return true
                }
            }
            // Reached after either error branch.
            return false
        }

        return true
    }
}
