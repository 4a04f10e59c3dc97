/*
 * useAsDefault fetches every wallet group, takes the first wallet of the group whose provider is
 * "bim" and passes it to setPreferredWallet. It sends doneEvent on success and an error message
 * otherwise.
 */
package com.p97.walletui.bim.buydirect.setaspreffered

import android.app.Application
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R

/** Makes the user's bank account (funding provider "bim") the preferred payment method. */
class SetAsPrefferedViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val doneEvent = createEvent()

    fun useAsDefault() = launchInBackground {
        send(loading, true)
        // If the wallet request fails or no bim wallet exists, result stays null and the generic
        // error message is shown.
        val bankAccount = walletsRepository.getWallets().data?.wallets
            ?.firstOrNull { it.fundingProviderName == BIM }?.wallets?.firstOrNull()
        val result = bankAccount?.let { walletsRepository.setPreferredWallet(it) }
        if (result?.status == Status.SUCCESS) {
            send(doneEvent)
        } else {
            send(error, result?.message ?: localized(R.string.error_something_went_wrong))
        }
        send(loading, false)
    }

    private companion object {
        const val BIM = "bim"
    }
}
