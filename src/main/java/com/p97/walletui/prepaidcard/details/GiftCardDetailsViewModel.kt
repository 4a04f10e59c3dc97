package com.p97.walletui.prepaidcard.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R
import com.p97.wallets.data.response.Wallet

/**
 * A gift card: the wallet passed through the repository, or, right after it was added, the wallet with the
 * passed id from a fresh wallet list; its card number and terms come from the card info call.
 */
class GiftCardDetailsViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val wallet: MutableLiveData<Wallet?> = createField()

    init {
        val passed = walletsRepository.parameterWallet.value
        if (passed != null) {
            send(wallet, passed)
            getPrePaidCardInfo(passed)
        } else {
            walletsRepository.parameterUserPaymentSourceId.value?.let { loadWallet(it) }
        }
    }

    fun getPrePaidCardInfo(wallet: Wallet?) = launchInBackground {
        if (wallet == null) return@launchInBackground
        send(loading, true)
        val info = walletsRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
        if (info.status == Status.SUCCESS) {
            wallet.prePaidCardInfo = info.data
            send(this@GiftCardDetailsViewModel.wallet, wallet)
        } else {
            send(error, info.message ?: localized(R.string.error_something_went_wrong))
        }
        send(loading, false)
    }

    private fun loadWallet(userPaymentSourceId: Int) = launchInBackground {
        send(loading, true)
        val fundings = walletsRepository.getWallets().data?.wallets
        val found = fundings?.let { walletsRepository.getWalletById(userPaymentSourceId, it) }
        send(loading, false)
        if (found != null) {
            send(wallet, found)
            getPrePaidCardInfo(found)
        }
    }
}
