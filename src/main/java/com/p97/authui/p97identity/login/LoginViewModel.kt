package com.p97.authui.p97identity.login

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.util.Locale

/**
 * Sign-in with a user name (an email or a phone number) and a password, or with the stored
 * biometric token. The input errors hold a string resource id, or "" when cleared.
 */
class LoginViewModel(application: Application) : MvvmViewModel(application) {

    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any> = _emailInputError

    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any> = _passwordInputError

    val phoneInputError = MutableLiveData<Any>()

    /** True when the flow also takes the other user name type (email or phone). */
    val alternativeAuthMethodAvailable = MutableLiveData(P97IdentityFlow.availableUserNameTypes.size > 1)

    fun clearInputErrors() {
        _emailInputError.value = ""
        _passwordInputError.value = ""
        phoneInputError.value = ""
    }

    fun loginByEmail(navController: NavController, email: String, password: String, biometricsToggle: Boolean) {
        val trimmedEmail = email.trim()
        when {
            trimmedEmail.isEmpty() -> _emailInputError.value = R.string.map_empty_field_label
            !Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches() ->
                _emailInputError.value = R.string.p66_custom_invalid_email
            password.isBlank() -> _passwordInputError.value = R.string.map_empty_field_label
            else -> {
                P97IdentityFlow.userNameType = "Email"
                P97IdentityFlow.startLoginByPassword(navController, this, trimmedEmail, password, biometricsToggle)
            }
        }
    }

    /**
     * The number is read with its country code ("+1 650 253 0000"); without one, the device's
     * country is assumed. The session gets the national number and the country code apart.
     */
    fun loginByPhone(navController: NavController, phone: String, password: String, biometricsToggle: Boolean) {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val phoneNumber = try {
            phoneNumberUtil.parse(phone, Locale.getDefault().country)
        } catch (e: NumberParseException) {
            null
        }
        when {
            phoneNumber == null || !phoneNumberUtil.isValidNumber(phoneNumber) ->
                phoneInputError.value = R.string.p66_custom_invalid_phone
            password.isBlank() -> _passwordInputError.value = R.string.map_empty_field_label
            else -> {
                P97IdentityFlow.userNameType = "PhoneNumber"
                P97IdentityFlow.startLoginByPassword(
                    navController,
                    this,
                    phoneNumber.nationalNumber.toString(),
                    password,
                    biometricsToggle,
                    phoneNumber.countryCode.toString()
                )
            }
        }
    }

    fun loginByBiometrics(navController: NavController) {
        P97IdentityFlow.startLoginByBiometrics(navController, this)
    }
}
