/*
 * Registers the card through the repository. On success it reloads the wallet list so the one-shot
 * wallet event carries the matching Wallet. setParameters posts a chosen card to the repository's
 * shared parameters.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R
import com.p97.wallets.data.response.Wallet

/**
 * Adds a store card from its number, expiry and zip code (the repository adds the card range's prefix);
 * [wallet] delivers the registered card, as the server lists it, once.
 */
class ApplyAndBuyAddCardViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    private val _wallet = createEvent<Wallet>()
    val wallet: LiveData<Wallet> = _wallet

    fun addCard(cardNumber: String, expDate: String, zipCode: String) = launchInBackground {
        send(loading, true)
        val result = walletsRepository.startAddApplyAndBuyFlow(CardData(cardNumber, expDate, "", zipCode))
        val userPaymentSourceId = result.data?.userPaymentSourceId
        if (result.status == Status.SUCCESS && userPaymentSourceId != null) {
            // The whole wallet list is fetched again and searched by the new id. If that call
            // fails or the card is missing, a Wallet holding only the id is sent, so every success
            // still delivers the event.
            val fundings = walletsRepository.getWallets().data?.wallets.orEmpty()
            send(_wallet, walletsRepository.getWalletById(userPaymentSourceId, fundings) ?: Wallet(userPaymentSourceId))
        } else {
            send(error, result.message ?: localized(R.string.error_something_went_wrong))
        }
        send(loading, false)
    }

    fun setParameters(userPaymentSourceId: Int, wallet: Wallet?, isPreferred: Boolean) {
        walletsRepository.parameterIsPreferred.postValue(isPreferred)
        walletsRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
        walletsRepository.parameterWallet.postValue(wallet)
    }
}
