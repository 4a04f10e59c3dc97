/*
 * Checks the birth date for step 2 and forwards the enrollment request. submitBirthday needs
 * non-empty text and a stored dateOfBirth at least 18 years ago. It then puts the text into the
 * request's value map and sends the request, or else posts a string resource id to
 * birthdayInputError.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.util.Calendar
import java.util.GregorianCalendar

class EnrollRewardsCardStep2ViewModel(application: Application) :
    MvvmViewModel(application) {

    var dateOfBirth: Triple<Int, Int, Int>? = null

    /**
     * This is read from the navigation arguments on first use, and it throws if there are no
     * arguments.
     */
    private val krsRequest by lazy {
        EnrollRewardsCardStep2FragmentArgs.fromBundle(
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        ).krsData
    }

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()


    private val _birthdayInputError = MutableLiveData<Any?>()

    val birthdayInputError: LiveData<Any?>
        get() = _birthdayInputError

    fun clearBirthdayInputError() {
        _birthdayInputError.value = ""
    }

    private fun sendBirthdayInputError(error: Any) {
        _birthdayInputError.value = error
    }

    fun submitBirthday(birthday: String) {
        if (birthday.isNotEmpty()) {
            if (isUserAdult(dateOfBirth!!.first, dateOfBirth!!.second, dateOfBirth!!.third)) {
                krsRequest.value.put("birthdate", birthday)
                openNextStepEvent.send(krsRequest)
            } else {
                sendBirthdayInputError(com.p97.phillips.R.string.p66_custom_loyalty_birthday_is_adult)
            }
        } else {
            sendBirthdayInputError(com.p97.phillips.R.string.p66_custom_loyalty_birthday_is_empty)
        }
    }

    /**
     * Subtracts 18 years from the current moment, and any birth date at or before that point
     * passes. Birth dates fall at midnight, so being born exactly 18 years ago today passes, while
     * being born one day later fails.
     */
    private fun isUserAdult(birthYear: Int, birthMonth: Int, birthDay: Int): Boolean {
        val birthDate = GregorianCalendar(birthYear, birthMonth, birthDay)

        val eightheeen = GregorianCalendar()
        eightheeen.add(Calendar.YEAR, (18).unaryMinus())
        return !eightheeen.before(birthDate)
    }
}
