/*
 * Backs a phone-number edit screen: it parses and checks typed numbers with libphonenumber, sends
 * valid ones to the session manager, and reports invalid input through phoneInputError. When
 * useRegions is set, init builds a sorted country list from every supported region, and the picker
 * methods and getPhoneNumber keep chosenRegion and chosenCountryCode in step with it. submitPhone
 * reads chosenRegion, so picking a country must come before submitting a national number. Auth
 * state changes come back through an observer registered at construction and removed in onCleared,
 * which drive the loading and error events and the event that opens the verify screen.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.uiuserprofile.R
import java.util.Locale

class EditPhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val useRegions: Boolean
) : AuthViewModel(application, sessionManager) {

    /**
     * Holds either a string resource id (set on a failed submit) or an empty string (set by
     * clearPhoneInputError), which is why it is typed Any.
     */
    private val _phoneInputError = MutableLiveData<Any>()
    val phoneInputError: LiveData<Any> = _phoneInputError

    var openVerifyPhoneScreenEvent: MutableLiveData<Unit> = createEvent()

    /**
     * Only the two verification states open the verify screen; every other state is ignored here.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.SMS_VERIFICATION,
            AuthState.PHONE_VERIFICATION -> {
                send(openVerifyPhoneScreenEvent)
            }

            else -> {}
        }
    }

    fun clearPhoneInputError() {
        _phoneInputError.value = ""
    }

    private fun sendPhoneInputError(error: Any) {
        _phoneInputError.value = error
    }

    /**
     * With regions, a national number resolves against chosenRegion; without them the default
     * region is empty, so libphonenumber only accepts input starting with "+" and anything else
     * parses to null and shows the invalid-number error. For example, "+44 1234 567890" gives
     * countryCode 44 and nationalNumber 1234567890.
     */
    fun submitPhone(phoneString: String) {
        val phoneNumber = if (useRegions) {
            parsePhoneNumber(phoneNumber = phoneString, defaultRegion = chosenRegion)
        } else {
            parsePhoneNumber(phoneNumber = phoneString)
        }
        if (phoneNumber != null && validatePhoneNumber(phoneNumber)) {
            sendPhone(
                countryCode = phoneNumber.countryCode.toString(),
                phoneNumber = phoneNumber.nationalNumber.toString()
            )
        } else {
            sendPhoneInputError(R.string.p66_custom_invalid_phone)
        }
    }

    /**
     * Deletes only the first "+" found, wherever it sits.
     */
    fun removePlusFromPhoneNumber(s: Editable?) {
        s?.let { editable ->
            val plusIndex = editable.indexOf("+")
            if (plusIndex != -1) editable.delete(plusIndex, plusIndex + 1)
        }
    }

    /**
     * Adds a "+" at the start unless one is already there, then moves the cursor to the end.
     */
    fun formatPhoneNumber(s: Editable?) {
        if (s?.toString()?.startsWith("+") == true) return
        s?.insert(0, "+")
        Selection.setSelection(s, s?.length ?: 0)
    }

    private fun sendPhone(countryCode: String, phoneNumber: String) =
        sessionManager.sendPhone(countryCode, phoneNumber)
    ///////// regions related part

    private val pickerList: MutableList<CountryPhone> = mutableListOf()
    var chosenCountryCode: String = "+1"
        private set
    private var chosenRegion: String = "US"

    init {
        if (useRegions) prepareCountryInfoList()
    }

    /**
     * Each entry pairs a region code with its English country name and dialing code; sorting by
     * name sets the order that picker positions index into.
     */
    private fun prepareCountryInfoList() {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val regions = phoneNumberUtil.supportedRegions

        for (i in regions.indices) {
            val locale = Locale("en", regions.elementAt(i))
            val countryCode = phoneNumberUtil.getCountryCodeForRegion(regions.elementAt(i))
            pickerList.add(
                CountryPhone(
                    region = regions.elementAt(i),
                    countryName = locale.displayCountry,
                    countryCode = countryCode
                )
            )
        }
        pickerList.sortBy { it.countryName }
    }

    /**
     * Depends on chosenRegion matching some entry in pickerList.
     */
    fun getDefaultCountryPickerItem(): String {
        val defPhone = pickerList.find { it.region == chosenRegion }
        return defPhone?.countryName + " +" + defPhone?.countryCode
    }

    /**
     * Selecting also sets chosenRegion and chosenCountryCode, so the next submitPhone parses
     * against this country. position must lie within pickerList, which stays empty when useRegions
     * is false.
     */
    fun getCountryPickerItemByPosition(position: Int): String {
        val phone = pickerList[position]
        chosenCountryCode = "+" + phone.countryCode
        chosenRegion = phone.region
        return phone.countryName + " +" + phone.countryCode
    }

    fun getCountryPickerAdapterList(): List<String> = pickerList.map { it.countryPickerItem }

    private fun parsePhoneNumber(phoneNumber: String, defaultRegion: String = ""): Phonenumber.PhoneNumber? {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            phoneNumberUtil.parse(phoneNumber, defaultRegion)
        } catch (e: NumberParseException) {
            null
        }
    }

    /**
     * The null region means the number must start with "+", and NumberParseException is not caught
     * here. The region is taken from the country code, for example 1 gives "US", and the code is
     * read back from that region. Only the national digits are returned.
     */
    fun getPhoneNumber(phoneNumber: String): String {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val phone = phoneNumberUtil.parse(phoneNumber, null)
        chosenRegion = phoneNumberUtil.getRegionCodeForCountryCode(phone.countryCode)
        chosenCountryCode = "+" + phoneNumberUtil.getCountryCodeForRegion(chosenRegion)
        return phone.nationalNumber.toString()
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return phoneNumberUtil.isValidNumber(phoneNumber)
    }

    /////////

    private val authStateObserver = Observer<Resource<AuthState>> { authStateResource ->
        when (authStateResource.status) {
            Status.SUCCESS -> {
                send(loading, false)
                updateState(authStateResource.data!!)
            }
            Status.LOADING -> send(loading, true)
            Status.ERROR -> {
                send(loading, false)
                if (authStateResource.data != null) {
                    updateState(authStateResource.data!!)
                    send(error, authStateResource.message ?: "")
                } else
                    send(error, authStateResource.message ?: "")
            }
            else -> {}
        }
    }

    init {
        sessionManager.authStateChangedEvent.observeForever(authStateObserver)
    }

    override fun onCleared() {
        super.onCleared()
        sessionManager.authStateChangedEvent.removeObserver(authStateObserver)
    }
}
