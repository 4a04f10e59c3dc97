/*
 * Loads the issuer's apply-and-buy details once when created and publishes them for the start
 * screen's buttons.
 */
package com.p97.walletui.synchrony

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse

/** The private-label card's start: the issuer's prequalify and learn-more pages, for users without a card. */
class SynchronyCheckExistenceViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val details: MutableLiveData<SynchronyApplyAndBuyDetailsResponse> = createField()

    override fun onCreated() {
        launchInBackground {
            send(loading, true)
            val result = walletsRepository.synchronyApplyAndBuyDetails()
            // On failure or empty data nothing is published and no error is sent, so details is
            // left unchanged.
            if (result.status == Status.SUCCESS) result.data?.let { send(details, it) }
            // Runs on both paths, so the progress bar hides after success and after failure.
            send(loading, false)
        }
    }
}
