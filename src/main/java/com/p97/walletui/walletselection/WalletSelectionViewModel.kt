package com.p97.walletui.walletselection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.payments.PaymentsRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.walletselection.groupadapter.WalletSelectionItem

/**
 * The wallets a payment can use, grouped as the add-payment list groups providers (each wallet group of the
 * tenant, then the rest under "Other"); the chosen one becomes the payments' wallet.
 */
class WalletSelectionViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository,
    private val paymentsRepository: PaymentsRepository
) : MvvmViewModel(application) {

    val items: MutableLiveData<List<ListItem>> = createField()

    val selectedWallet: Wallet?
        get() = paymentsRepository.wallet.value

    fun loadWallets() = launchInBackground {
        send(loading, true)
        val result = walletsRepository.getWallets()
        if (result.status == Status.SUCCESS) {
            send(items, groupedItems(result.data))
        } else {
            send(error, result.message ?: localized(R.string.network_trouble_label))
        }
        send(loading, false)
    }

    fun selectWallet(wallet: Wallet) {
        send(paymentsRepository.wallet, wallet)
    }

    private fun groupedItems(response: SupportedFundingsWithTenantExtensionsResponse?): List<ListItem> =
        walletsByGroup(response).flatMap { (title, wallets) -> listOf(GroupItem(title)) + wallets.map { WalletSelectionItem(it) } }
}

/**
 * The user's wallets by group title, as the add-payment list groups providers: each wallet group of the tenant
 * that holds wallets, then the rest under "Other".
 */
fun walletsByGroup(response: SupportedFundingsWithTenantExtensionsResponse?): Map<String, List<Wallet>> {
    val fundings = response?.wallets.orEmpty().sorted().filter { it.isSupported && it.wallets.isNotEmpty() }
    val groups = linkedMapOf<String, List<Wallet>>()
    val placed = mutableSetOf<String>()
    response?.walletGrouping.orEmpty().forEach { group ->
        val wallets = group.fundingProviders.mapNotNull { name -> fundings.firstOrNull { it.fundingProviderName == name } }
            .filter { placed.add(it.fundingProviderName) }
            .flatMap { it.wallets }
        if (wallets.isNotEmpty()) groups[getLocalizedString(group.groupAppStringKey)] = wallets
    }
    val others = fundings.filter { it.fundingProviderName !in placed }.flatMap { it.wallets }
    if (others.isNotEmpty()) groups[localized(R.string.pzv5_wallets_group_other)] = others
    return groups
}
