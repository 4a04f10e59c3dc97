/*
 * Validates the e-mail with Android's address pattern and the PIN as four digits, then in the
 * background adds the account and reloads the wallets to find the connected one. Field errors go
 * through emailError and pinError, a refusal or a missing wallet through error, success through
 * accountConnectedEvent.
 */
package com.p97.walletui.zipline.ziplinesignin

import android.app.Application
import android.util.Patterns
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R
import kotlinx.coroutines.Job

/**
 * Connects a saver-club account to the user's wallets with its e-mail and PIN. Once the server has added the
 * account's "zip_line" wallet, [accountConnectedEvent] carries that wallet's id, which the next screen authorizes.
 */
class ZiplineSignInViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val emailError = SingleLiveEvent<String?>()
    val pinError = SingleLiveEvent<String?>()
    val accountConnectedEvent = SingleLiveEvent<Long>()

    /**
     * Both field errors are sent before returning, so each field shows or clears its own message
     * even when only the other one is invalid.
     */
    fun signIn(email: String, pin: String): Job? {
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val pinValid = pin.matches(PIN)
        send(emailError, if (emailValid) null else localized(R.string.zipline_error_invalid_email))
        send(pinError, if (pinValid) null else localized(R.string.zipline_error_invalid_pin))
        if (!emailValid || !pinValid) return null
        return launchInBackground {
            send(loading, true)
            val result = walletsRepository.ziplineAddAccount(email, pin)
            if (result.status != Status.SUCCESS) {
                send(loading, false)
                send(error, result.message.orEmpty())
                return@launchInBackground
            }
            // Takes the first group whose funding provider is "zip_line" and, within it, the
            // wallet with the largest userPaymentSourceId; ids 12 and 17 give 17, and no group or
            // an empty group gives null.
            val wallet = walletsRepository.getWallets().data?.wallets
                ?.firstOrNull { it.fundingProviderName == ZIPLINE }?.wallets?.maxByOrNull { it.userPaymentSourceId }
            send(loading, false)
            if (wallet == null) send(error, localized(R.string.error_something_went_wrong))
            else send(accountConnectedEvent, wallet.userPaymentSourceId.toLong())
        }
    }

    companion object {
        const val ZIPLINE = "zip_line"
        /**
         * matches needs the whole string, so "1234" passes while "123", "12345" and "12a4" fail.
         */
        val PIN = Regex("\\d{4}")
    }
}
