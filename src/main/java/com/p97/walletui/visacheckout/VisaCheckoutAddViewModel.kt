/*
 * Runs the Visa Checkout start-up in viewModelScope and raises the loading flag around the
 * repository call. A successful response stores its user payment source id in the repository's
 * shared parameters and fires the card-details event. Any other result posts a localized error
 * message.
 */
package com.p97.walletui.visacheckout

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.walletui.R
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class VisaCheckoutAddViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {

    val openCardDetailsEvent: MutableLiveData<Unit> = createEvent()

    /**
     * Returns the launched Job; the work is cancelled with viewModelScope when the view model is
     * cleared.
     */
    fun initVisaCheckout(activity: Activity): Job {
        return viewModelScope.launch {
            send(loading, true)
            val resource = walletModuleRepository.initializeVisaCheckout(activity)
            // A SUCCESS status with null data also takes the else branch, so the error shown comes
            // from errorKey or, failing that, message.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                val response = resource.data
                when {
                    response != null -> {
                        setParameters(response.userPaymentSourceId, null, false)
                        send(openCardDetailsEvent)
                    }
                    else -> send(error, localized(R.string.error_something_went_wrong))
                }
            } else {
                error.postValue(getLocalizedString(resource.errorKey ?: resource.message))
            }
            send(loading, false)
        }
    }

    /**
     * Records a new payment source with no wallet and not preferred, using postValue so observers
     * receive the values on the main thread.
     */
    private fun setParameters(userPaymentSourceId: Int, wallet: Wallet?, isPreferred: Boolean) {
        walletModuleRepository.parameterIsPreferred.postValue(isPreferred)
        walletModuleRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
        walletModuleRepository.parameterWallet.postValue(wallet)
    }

}
