package com.p97.authui.p97identity.phone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.util.Locale

/**
 * A phone number for the flow: it answers a verify_phone_number step, or, without a step, starts
 * the session with the number as the account (sign-up or reset by phone).
 */
class PhoneNumberViewModel(application: Application) : MvvmViewModel(application) {

    private val _phoneInputError = MutableLiveData<Any>()
    val phoneInputError: LiveData<Any> = _phoneInputError

    fun clearPhoneInputError() {
        _phoneInputError.value = ""
    }

    /**
     * The number is read with its country code ("+1 650 253 0000"); without one, the device's
     * country is assumed.
     */
    fun submitPhone(navController: NavController, sessionStep: SessionStep?, startsSession: Boolean, phone: String) {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val phoneNumber = try {
            phoneNumberUtil.parse(phone, Locale.getDefault().country)
        } catch (e: NumberParseException) {
            null
        }
        if (phoneNumber == null || !phoneNumberUtil.isValidNumber(phoneNumber)) {
            _phoneInputError.value = R.string.p66_custom_invalid_phone
            return
        }
        val countryCode = phoneNumber.countryCode.toString()
        val nationalNumber = phoneNumber.nationalNumber.toString()
        if (sessionStep == null || startsSession) {
            P97IdentityFlow.startP97IdentitySession(navController, nationalNumber, this, countryCode)
        } else {
            P97IdentityFlow.sendPhoneStep(navController, this, countryCode, nationalNumber)
        }
    }
}
