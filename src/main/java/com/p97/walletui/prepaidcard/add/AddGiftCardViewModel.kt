/*
 * Holds the add-card form's field errors and submits the card to the wallet repository. addCard
 * turns loading on and sends the card data. On success it stores the new payment source id in the
 * repository's shared parameters, then fires the details event. Otherwise it sends the response
 * message as an error.
 */
package com.p97.walletui.prepaidcard.add

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddGiftCardViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository,
) : MvvmViewModel(application) {

    /**
     * An empty string stands for "no error"; any other string is the message to show.
     */
    private val _cardNumberInputError = MutableLiveData<Any>()
    val cardNumberInputError: LiveData<Any> = _cardNumberInputError

    private val _securityCodeInputError = MutableLiveData<Any>()
    val securityCodeInputError: LiveData<Any> = _securityCodeInputError

    val openCardDetailsEvent = createEvent<Unit>()

    fun addCard(
        cardNumber: String,
        expDate: String,
        cvv: String,
    ): Job = viewModelScope.launch {
        send(loading, true)
        val cardData = CardData(cardNumber, expDate, cvv, "")
        val response = walletModuleRepository.startAddPrePaidCardFlow(cardData, true)
        // Success needs both the status and non-null data; a SUCCESS response without data takes
        // the error branch.
        if (response.status == Status.SUCCESS && response.data != null) {
            // A missing id is stored as 0; the wallet is cleared and preferred is set to false.
            setParameters((response.data as V5WalletRegisterResponse?)?.userPaymentSourceId ?: 0, null, false)
            send(openCardDetailsEvent)
        } else {
            send(error, response.message.orEmpty())
        }
        send(loading, false)
    }

    fun clearCardNumberInputError() {
        _cardNumberInputError.value = ""
    }

    fun setCardNumberInputError(errorMsg: String) {
        _cardNumberInputError.value = errorMsg
    }

    fun clearSecurityCodeInputError() {
        _securityCodeInputError.value = ""
    }

    fun setSecurityCodeInputError(errorMsg: String) {
        _securityCodeInputError.value = errorMsg
    }

    /**
     * postValue delivers these values on a later main-thread pass rather than immediately.
     */
    fun setParameters(userPaymentSourceId: Int, wallet: Wallet?, isPreferred: Boolean) {
        walletModuleRepository.parameterIsPreferred.postValue(isPreferred)
        walletModuleRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
        walletModuleRepository.parameterWallet.postValue(wallet)
    }
}
