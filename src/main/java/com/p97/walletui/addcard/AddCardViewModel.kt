package com.p97.walletui.addcard

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R
import com.p97.wallets.data.response.CoFPaymentCard
import kotlinx.coroutines.launch

/**
 * Adds a credit card of the funding type [cardType] (the fragment's argument "cardType"): the card types the
 * server accepts decide which numbers are valid; the card is registered with the data encrypted by the
 * repository. On success the new card's id is handed to the card details screen through the repository.
 */
class AddCardViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val openCardDetailsEvent = createEvent<Unit>()

    private val cardType: String
        get() = args?.getString("cardType") ?: TNS_COF

    private var cardTypes: List<CoFPaymentCard> = emptyList()

    override fun onCreated() {
        launchInBackground {
            val result = if (cardType == FLEET) {
                walletsRepository.getSupportedFleetCardTypes()
            } else {
                walletsRepository.getSupportedCoFCardTypes()
            }
            if (result.status == Status.SUCCESS) cardTypes = result.data?.cardTypes.orEmpty()
        }
    }

    /** A number of one of the accepted card types, with one of its lengths, that passes the Luhn check. */
    fun isCardNumberValid(cardNumber: String): Boolean {
        val digits = cardNumber.replace(" ", "").replace("-", "")
        if (digits.isEmpty() || !digits.all { it.isDigit() }) return false
        val type = cardTypes.firstOrNull { Regex(it.pattern).matches(digits) } ?: return false
        return digits.length in type.lengths && luhn(digits)
    }

    fun isCvvValid(cvv: String): Boolean = cvv.length in 3..4 && cvv.all { it.isDigit() }

    fun addCard(cardNumber: String, expDate: String, cvv: String, zipCode: String) = viewModelScope.launch {
        send(loading, true)
        val result = walletsRepository.startAddCardFlow(CardData(cardNumber, expDate, cvv, zipCode), cardType)
        val userPaymentSourceId = result.data?.userPaymentSourceId
        if (result.status == Status.SUCCESS && userPaymentSourceId != null) {
            walletsRepository.parameterIsPreferred.postValue(false)
            walletsRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
            walletsRepository.parameterWallet.postValue(null)
            send(openCardDetailsEvent)
        } else {
            send(error, result.message ?: localized(R.string.error_something_went_wrong))
        }
        send(loading, false)
    }

    private fun luhn(digits: String): Boolean =
        digits.reversed().mapIndexed { index, c ->
            val d = c - '0'
            if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0

    private companion object {
        const val TNS_COF = "tns_cof"
        const val FLEET = "p97Fleet"
    }
}
