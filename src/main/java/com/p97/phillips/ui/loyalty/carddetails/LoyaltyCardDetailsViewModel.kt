/*
 * Backs a loyalty card details screen: it holds the selected card, loads its KRS points balance
 * and deletes the card through the loyalty repository. Points loading first asks the data manager
 * whether a KRS pin code was entered, and if not it only raises the validation flag. Stored holder
 * credentials go into the profile request. A rejected-credentials error or a successful delete
 * wipes the stored KRS registration. Observers get results and failures through the live data
 * fields and one-shot events.
 */
package com.p97.phillips.ui.loyalty.carddetails

import android.app.Application
import android.icu.text.NumberFormat
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Compared case-insensitively with the error key of a failed profile response.
 */
private const val KEY_ERROR_LOYALTY_GET_PROFILE_INVALID_CREDENTIALS =
    "error_loyalty_get_profile_invalid_credentials"

class LoyaltyCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {
    private val dataManager: DataManager by lazy { DataManager() }
    val loyaltyCardLiveData = createField<LoyaltyCard>()
    val loyaltyBalanceLiveData = createField<String>()
    val loyaltyCardInfoErrorEvent = SingleLiveEvent<String?>()
    val loyaltyCardDeletedEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts as false, so no validation prompt shows until a points load decides otherwise.
     */
    val loyaltyNeedValidationLiveData = createField<Boolean>().apply { value = false }

    fun setCardData(card: LoyaltyCard) {
        loyaltyCardLiveData.send(card)
    }

    /**
     * A null card number goes into the request as an empty card id.
     */
    fun loadKRSPoints(cardNumber: String?) = viewModelScope.launch {

        if (!dataManager.isKRSPincodeEntered()) {
            loyaltyNeedValidationLiveData.send(true)
            return@launch
        }

        val krsUser: KrsCardHolderInfo? = dataManager.krsHolderInfo
        // Fields stay unset when there is no stored holder or a holder value is null, and the
        // stored pin is decrypted before it is sent.
        val securityData = LoyaltyProfileRequest.SecurityData().apply {
            krsUser?.let { holder ->
                holder.pinCode?.let { this.pinCode = PinEncryption().decryptPin(it) }
                holder.lastName?.let { this.lastName = it }
            }
        }

        // Cleared before the request, so a prompt from an earlier rejection goes away while this
        // attempt runs.
        loyaltyNeedValidationLiveData.send(false)
        loading.send(true)

        val response = loyaltyRepository.loyaltyProfile(
            request = LoyaltyProfileRequest(
                cardId = cardNumber.orEmpty(),
                securityData = securityData
            )
        )

        loading.send(false)

        when {
            response.status == Status.SUCCESS && response.data != null -> {
                // Formats with US grouping, so a balance of 12345.6 is shown as "12,345.6".
                loyaltyBalanceLiveData.send(NumberFormat.getNumberInstance(Locale.US).format(response.data?.balance))
            }
            else -> {
                loyaltyCardInfoErrorEvent.send(response.message)
                // Stored KRS credentials were rejected, so the user has to validate again
                if (response.errorKey.equals(KEY_ERROR_LOYALTY_GET_PROFILE_INVALID_CREDENTIALS, ignoreCase = true)) {
                    dataManager.cleanKrsRegistration()
                    loyaltyNeedValidationLiveData.send(true)
                }
            }
        }
    }

    fun deleteLoyaltyCard(loyaltyCard: LoyaltyCard) = viewModelScope.launch {

        // A card without an id is skipped without touching the loading state or sending any event.
        val id = loyaltyCard.loyaltyCardId ?: return@launch
        loading.send(true)

        val response = loyaltyRepository.deleteLoyaltyCard(id)

        when {
            response.status == Status.SUCCESS && response.data != null -> {
                loyaltyCardDeletedEvent.send(true)
                dataManager.cleanKrsRegistration()
            }
            else -> {
                // Uses the error key to look up the localized text when there is one, and the
                // message otherwise.
                error.postValue(getLocalizedString(response.errorKey ?: response.message))
            }
        }

        // Runs after both outcomes, so the loading indicator ends whether the delete succeeded or
        // failed.
        loading.send(false)
    }
}
