/*
 * Checks the PIN's format locally before any request, then asks the repository to authenticate the
 * transaction for the wallet id taken from the screen's arguments; bad format goes to pinError, a
 * refusal to error, success to authorizedEvent.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel
import kotlinx.coroutines.Job

/**
 * Authorizes payments with the connected saver-club wallet (argument "userPaymentSourceId") by its PIN. On success
 * the repository's [WalletsRepository.ziplineAuthSuccessEvent] fires and [authorizedEvent] follows.
 */
class ZiplineAuthorizeViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val pinError = SingleLiveEvent<String?>()
    val authorizedEvent = SingleLiveEvent<Unit>()

    /**
     * Returns null and launches nothing unless the PIN is exactly four digits, the same rule
     * sign-in uses; for "123" only the error is sent, for "1234" the error is cleared and the
     * background job is returned.
     */
    fun authorize(pin: String): Job? {
        val pinValid = pin.matches(ZiplineSignInViewModel.PIN)
        send(pinError, if (pinValid) null else localized(R.string.zipline_error_invalid_pin))
        if (!pinValid) return null
        // Without arguments the id falls back to 0, the same value getLong gives for a missing
        // key.
        val userPaymentSourceId = args?.getLong("userPaymentSourceId") ?: 0L
        return launchInBackground {
            send(loading, true)
            val result = walletsRepository.ziplineAuthenticateTransaction(userPaymentSourceId, pin)
            send(loading, false)
            if (result.status == Status.SUCCESS) {
                // The repository's event is posted before the screen's own one, so observers of
                // the repository learn of the success as well.
                walletsRepository.ziplineAuthSuccessEvent.postValue(true)
                send(authorizedEvent)
            } else {
                send(error, result.message.orEmpty())
            }
        }
    }
}
