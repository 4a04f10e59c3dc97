/*
 * Hands card-detail parameters to the wallet repository by posting each value to its LiveData.
 * Because postValue is used, observers receive the values on a later main-thread pass, not during
 * this call.
 */
package com.p97.phillips.ui.bottomnav.googlepayready

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet

class GooglePayReadyViewModel(
        application: Application,
        private val walletModuleRepository: WalletsRepository
    ) : MvvmViewModel(application) {

    fun setParameters(userPaymentSourceId: Int, wallet: Wallet, isPreferred: Boolean) {
        walletModuleRepository.parameterIsPreferred.postValue(isPreferred)
        walletModuleRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
        walletModuleRepository.parameterWallet.postValue(wallet)
    }

}
