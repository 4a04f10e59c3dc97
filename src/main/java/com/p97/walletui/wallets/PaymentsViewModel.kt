/*
 * refreshWallets loads the funding list, orders and flattens it into _wallets, then starts
 * loadPrePaidCardInfo. That job fetches each closed-loop gift card's info one after another and
 * writes it into the Wallet objects already sent to the list. It signals
 * updateUiWithPrePaidCardInfo when done. Only one such job lives at a time: a new refresh cancels
 * the previous one, and cancelBalanceRequests stops it.
 */
package com.p97.walletui.wallets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import kotlinx.coroutines.Job

/**
 * The user's payment methods for the wallet list: the wallets of every supported provider, the providers of
 * each wallet group first (in the grouping's order), then the others, each in the server's display order.
 * Closed-loop gift cards get their card info loaded afterwards.
 */
class PaymentsViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository,
    config: WalletsConfig
) : MvvmViewModel(application) {

    private val _wallets = MutableLiveData<List<Wallet>>()
    val wallets: LiveData<List<Wallet>> = _wallets
    val updateUiWithPrePaidCardInfo: MutableLiveData<Unit> = createEvent()
    val braintreeRegistrationEvent: LiveData<Boolean> = walletsRepository.braintreeRegistrationEvent
    val buyDirectBimFlow: Boolean = config.buyDirectBimFlow

    private var balanceRequests: Job? = null

    fun refreshWallets() = launchInBackground {
        send(loading, true)
        val result = walletsRepository.getWallets()
        if (result.status == Status.SUCCESS) {
            val wallets = orderedWallets(result.data)
            send(_wallets, wallets)
            loadPrePaidCardInfo(wallets)
        } else {
            send(error, result.message ?: localized(R.string.network_trouble_label))
        }
        send(loading, false)
    }

    fun cancelBalanceRequests() {
        balanceRequests?.cancel()
    }

    /** Posted before navigating, so the next screen finds the wallet in the repository. */
    fun setParameters(userPaymentSourceId: Int, wallet: Wallet, isPreferred: Boolean) {
        walletsRepository.parameterIsPreferred.postValue(isPreferred)
        walletsRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
        walletsRepository.parameterWallet.postValue(wallet)
    }

    private fun orderedWallets(response: SupportedFundingsWithTenantExtensionsResponse?): List<Wallet> {
        val fundings = response?.wallets.orEmpty().sorted().filter { it.isSupported }
        val groupOrder = response?.walletGrouping.orEmpty().flatMap { it.fundingProviders }
        val grouped = groupOrder.mapNotNull { name -> fundings.firstOrNull { it.fundingProviderName == name } }
        // Grouped providers come first, then the rest in sorted order. For example, sorted
        // fundings [A, B, C] with grouping [[C], [A]] give grouped [C, A] and rest [B], so the
        // wallets of C, then A, then B.
        return (grouped + (fundings - grouped.toSet())).flatMap { it.wallets }
    }

    private fun loadPrePaidCardInfo(wallets: List<Wallet>) {
        // A refresh that starts before the previous job has finished cancels that job, so its
        // remaining cards are not fetched.
        balanceRequests?.cancel()
        val prePaidCards = wallets.filter { it.fundingProviderName.equals(PREPAID_CLOSED_LOOP, ignoreCase = true) }
        if (prePaidCards.isEmpty()) return
        balanceRequests = launchInBackground {
            prePaidCards.forEach { wallet ->
                val info = walletsRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
                // The info is set on the same Wallet objects held in _wallets, so the update event
                // carries no data. A failed request leaves that card as it was and the loop goes
                // on.
                if (info.status == Status.SUCCESS) wallet.prePaidCardInfo = info.data
            }
            // Sent once after the loop, even if every request failed.
            send(updateUiWithPrePaidCardInfo)
        }
    }

    private companion object {
        const val PREPAID_CLOSED_LOOP = "prepaid_closed_loop"
    }
}
