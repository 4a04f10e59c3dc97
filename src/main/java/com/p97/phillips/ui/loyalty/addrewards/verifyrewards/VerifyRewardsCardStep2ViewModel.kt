/*
 * Checks a rewards PIN and then verifies it through the loyalty repository, along with the card
 * number and last name taken from the navigation arguments. If the server confirms the card, the
 * card holder details are stored with the PIN encrypted, and the user's loyalty cards are fetched.
 * Results reach the fragment through LiveData: input errors, one-shot messages, and one of two
 * navigation events. The loading flag is set and cleared around each network call.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.loyalty.data.network.response.VerifyActivationOrPinCodeResponse
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class VerifyRewardsCardStep2ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Typed Any so it can carry a localized message; clearPinInputError resets it to an empty
     * string.
     */
    private val _pinInputError = MutableLiveData<Any>()
    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent
    val pinInputError: LiveData<Any>
        get() = _pinInputError

    val nextStepEvent = SingleLiveEvent<LoyaltyCard?>()
    val openCardDetailsEvent = SingleLiveEvent<LoyaltyCard?>()

    // Navigation arguments are read from the bundle handed over by the fragment
    private val cardInfo: RewardCardInfo by lazy {
        // Resolved once on first access; throws IllegalStateException when args is null.
        NavArgsLazy(VerifyRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }
    /**
     * Read in loadLoyaltyCard to choose between opening card details and moving to the next step.
     */
    private val openCardDetailsAfterVerify: Boolean by lazy {
        NavArgsLazy(VerifyRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.openCardDetailsAfterVerify
    }

    /**
     * Checks run in order: empty input gives the empty-field error, and any other length than 4
     * gives the invalid-PIN error. For example, "123" fails and "1234" starts registration;
     * characters are not checked.
     */
    fun submitPin(pin: String) {
        if (pin.isEmpty()) {
            send(_pinInputError, localized(R.string.p66_custom_common_field_is_empty))
        } else if (pin.length != 4) {
            send(_pinInputError, localized(R.string.p66_custom_loyalty_invalid_pin))
        } else {
            registerCard(pin)
        }
    }

    fun clearPinInputError() {
        _pinInputError.value = ""
    }

    private fun registerCard(pin: String) = viewModelScope.launch {
        // The PIN is stored on cardInfo first, so the request body reads it back from there.
        cardInfo.pin = pin
        send(loading, true)
        val body = VerifyPinCodeRequestData(
            cardNumber = cardInfo.cardNumber,
            pinCode = cardInfo.pin,
            lastName = cardInfo.userName,
        )
        val response = loyaltyRepository.verifyPinCode(body)
        // Loading is cleared before the status is inspected, whatever the outcome.
        send(loading, false)
        // The when yields null when the status is not SUCCESS or data is null, which triggers the
        // run block; a verified or rejected result returns a non-null value and skips it.
        when (response.status) {
            Status.SUCCESS -> {
                val activationResponse: VerifyActivationOrPinCodeResponse? = response.data
                activationResponse?.let {
                    if (activationResponse.isVerified) {
                        val pinEncryption = PinEncryption()
                        // Only the encrypted form is kept; a null pinCode leaves encryptedPin
                        // null.
                        val encryptedPin = body.pinCode?.let { pinEncryption.encryptPin(it) }
                        val krsCardHolderInfo =
                            KrsCardHolderInfo(body.lastName, body.cardNumber, encryptedPin)

                        // Stored before the card fetch, so registration stays saved even if
                        // loading cards fails.
                        DataManager().setKrsRegistered(krsCardHolderInfo)

                        loadLoyaltyCard()
                    } else {
                        _showMessageEvent.value = localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name)
                    }
                }
            }
            else -> null
        } ?: run {
            // The server message is preferred, with the generic invalid PIN or last name text as
            // fallback.
            _showMessageEvent.value =
                response.message ?: localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name)
        }
    }

    private fun loadLoyaltyCard() = viewModelScope.launch {
        send(loading, true)
        val loyaltyCardsResponse = loyaltyRepository.getLoyaltyCards()
        send(loading, false)
        val response: LoyaltyCardsResponse? = loyaltyCardsResponse.data
        if (loyaltyCardsResponse.status == Status.SUCCESS && response != null) {
            // Only the first card is considered; an empty list gives null.
            val loyaltyCard = response.loyaltyCards.getOrNull(0)

            // With no card, or with the flag false, nextStepEvent fires instead, possibly carrying
            // null.
            if (loyaltyCard != null && openCardDetailsAfterVerify) {
                send(openCardDetailsEvent, loyaltyCard)
            } else {
                send(nextStepEvent, loyaltyCard)
            }
        } else {
            // A failed fetch or a null body still advances, with no card.
            send(nextStepEvent, null)
        }
    }


}
