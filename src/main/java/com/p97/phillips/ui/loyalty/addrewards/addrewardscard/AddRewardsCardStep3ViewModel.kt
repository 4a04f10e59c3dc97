/*
 * Checks that a PIN has four characters, verifies it with the card number and user name through
 * the loyalty repository, then saves the holder's details with the PIN encrypted and fetches the
 * user's loyalty cards. submitPin is the entry point. registerCard and loadLoyaltyCard run one
 * after the other as separate coroutines in viewModelScope, and each sets loading around its
 * repository call. Errors reach the view through pinInputError or showMessageEvent, while the
 * first card found, or null, goes out through nextStepEvent.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddRewardsCardStep3ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Lazy, so the navigation arguments are read only when registerCard first needs them; the same
     * instance is then changed by having its pin assigned.
     */
    private val cardInfo: RewardCardInfo by lazy { navArgs<AddRewardsCardStep3FragmentArgs>().value.cardInfo }

    private val _pinInputError = MutableLiveData<Any>()
    val pinInputError: LiveData<Any>
        get() = _pinInputError

    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent

    val nextStepEvent = SingleLiveEvent<LoyaltyCard?>()

    fun submitPin(pin: String) {
        when {
            pin.isEmpty() -> send(
                _pinInputError,
                localized(R.string.p66_custom_common_field_is_empty)
            )
            // Only the character count is checked, so "12a4" passes here and is rejected only by
            // the server.
            pin.length != 4 -> send(_pinInputError, localized(R.string.p66_custom_loyalty_invalid_pin))
            else -> {
                registerCard(pin)
            }
        }
    }

    fun clearPinInputError() {
        // Clearing posts an empty string rather than null, so observers must treat "" as no error.
        _pinInputError.value = ""
    }


    private fun registerCard(pin: String) = viewModelScope.launch {
        // The PIN is written into the shared cardInfo before the request and stays there even if
        // verification fails.
        cardInfo.pin = pin
        send(loading, true)
        val requestData = VerifyPinCodeRequestData(
            cardInfo.cardNumber,
            cardInfo.pin,
            cardInfo.userName
        )
        val response = loyaltyRepository.verifyPinCode(requestData)
        send(loading, false)

        // Three outcomes: success with isVerified true saves and loads cards; success without
        // verification shows a fixed message; failure or null data shows the server message, or
        // that same fixed text if there is none.
        if (response.status == Status.SUCCESS && response.data != null) {
            if (response.data?.isVerified == true) {
                val krsCardHolderInfo = KrsCardHolderInfo(
                    requestData.lastName,
                    requestData.cardNumber,
                    requestData.pinCode?.let { PinEncryption().encryptPin(it) },
                )
                DataManager().setKrsRegistered(krsCardHolderInfo)

                // This starts a new coroutine, so loading goes back to true right after being set
                // to false.
                loadLoyaltyCard()
            } else {
                _showMessageEvent.value = localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name)
            }
        } else {
            _showMessageEvent.value = response.message
                ?: localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name)
        }
    }

    private fun loadLoyaltyCard() = viewModelScope.launch {
        send(loading, true)
        val result = loyaltyRepository.getLoyaltyCards()
        send(loading, false)

        if (result.isNotNullAndSuccess()) {
            // Null data or a null card list becomes an empty list, so getOrNull(0) yields null
            // instead of throwing.
            val allCards = result.data?.loyaltyCards?.toList() ?: emptyList()
            val loyaltyCard = allCards.getOrNull(0)

            // Null is also sent on failure, so an empty card list and a failed request look the
            // same to the receiver.
            send(nextStepEvent, loyaltyCard)
        } else
            send(nextStepEvent, null)
    }
}
