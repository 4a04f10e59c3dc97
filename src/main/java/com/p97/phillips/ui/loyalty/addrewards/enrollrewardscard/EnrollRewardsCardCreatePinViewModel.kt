/*
 * The screen passes each typed PIN to submitPin and observes the step, the input error, messages
 * and the next-step event. The first valid PIN is held in enteredPin while the step is CONFIRM.
 * The enrolment request is read lazily from the navigation arguments, receives the confirmed PIN,
 * and is sent through launchInBackground with the loading flag set around the call.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The new card's PIN, entered twice: a 4-digit PIN moves ENTER to CONFIRM; the same PIN again enrols the holder with
 * the answers of the earlier steps, keeps them as the card's holder and opens the complete screen; another PIN starts
 * over.
 */
class EnrollRewardsCardCreatePinViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    enum class Steps { ENTER, CONFIRM }

    private val currentStep = MutableLiveData<Steps?>(Steps.ENTER)

    private val krsRequest by lazy { navArgs<EnrollRewardsCardCreatePinFragmentArgs>().value.krsData }

    private var enteredPin: String? = null

    val pinInputError = MutableLiveData<Any>()
    val showMessageEvent = SingleLiveEvent<String>()
    val openNextStepEvent = SingleLiveEvent<LoyaltyCard?>()

    fun getCurrentStepLiveData(): LiveData<Steps?> = currentStep

    fun clearPinInputError() {
        // Clears the error with an empty string rather than null.
        pinInputError.value = ""
    }

    fun submitPin(pin: String) {
        when {
            pin.isEmpty() -> send(pinInputError, localized(R.string.p66_custom_common_field_is_empty))
            // Exactly four digits pass: "123" and "12a4" both get the invalid-PIN error.
            pin.length != 4 || !pin.all { it.isDigit() } -> send(pinInputError, localized(R.string.p66_custom_loyalty_invalid_pin))
            // Only a valid PIN gets this far. In ENTER it is stored as is and the step moves to
            // CONFIRM.
            currentStep.value == Steps.ENTER -> {
                enteredPin = pin
                send(currentStep, Steps.CONFIRM)
            }
            // For example, entering 1234 and then 4321 clears the stored PIN, returns to ENTER and
            // shows the mismatch message.
            pin != enteredPin -> {
                enteredPin = null
                send(currentStep, Steps.ENTER)
                send(showMessageEvent, localized(R.string.p66_custom_loyalty_pins_do_not_match))
            }
            else -> enroll(pin)
        }
    }

    private fun enroll(pin: String) = launchInBackground {
        send(loading, true)
        // The PIN is written into the request's value map before sending, so the enrolment carries
        // the confirmed PIN.
        krsRequest.value["pin"] = pin
        val response = loyaltyRepository.enroll(krsRequest)
        send(loading, false)
        val card = response.data
        // Success needs both the SUCCESS status and a returned card. Otherwise the message uses
        // errorKey when present and falls back to message.
        if (response.status == Status.SUCCESS && card != null) {
            DataManager().setKrsRegistered(
                KrsCardHolderInfo(krsRequest.value["lastName"], card.secondaryDisplayText, PinEncryption().encryptPin(pin))
            )
            send(openNextStepEvent, card)
        } else {
            send(showMessageEvent, getLocalizedString(response.errorKey ?: response.message))
        }
    }
}
