/*
 * Drives the pay-inside flow: payInsideRequest asks the payments repository for a QR code and
 * transaction id, then starts a polling coroutine that checks the transaction status until the
 * code expires, an error comes back, or the job is cancelled. Both coroutines share the LiveData
 * fields. lastQRCodeTime and transactionId are written by the request and read by the poller, so
 * the poller depends on the request having set them. onStarted loads the wallets separately, and
 * onCleared stops any poll that is still running.
 */
package com.p97.ui.payinside.authorize

import android.app.Application
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.payments.PaymentsRepository
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.payinside.R
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

class AuthorizePayInsideViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    locationRepository: LocationRepository,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    /**
     * Start time of the current QR code's lifetime. The poller reads it to decide expiry.
     */
    private var lastQRCodeTime: MutableLiveData<Long> = createField()
    var qrCodeStack: MutableLiveData<String?> = createField()
    private var showAuthorizePaySuccess: MutableLiveData<Boolean> = createField()
    private var showAuthorizePayFail: MutableLiveData<Boolean> = createField()
    var transactionId: MutableLiveData<String?> = createField()
    var title: MutableLiveData<String?> = createField()
    var snackbar: MutableLiveData<String?> = createField()
    val location: LiveData<Location> = locationRepository.getLocation()
    var transactionStatus: MutableLiveData<Resource<TransactionsStatusResponse>> = createField()
    val transactionStatusErrorEvent = SingleLiveEvent<Boolean>()
    val walletsLiveData =
        MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>>()
    val wallet: LiveData<Wallet> = paymentsRepository.wallet
    val station: LiveData<Station> = paymentsRepository.station

    /** The status polling, in viewModelScope; stopTransaction cancels it. */
    private var fuelingJob: Job? = null

    // QR code lifetime in milliseconds
    private fun expirationTimeMillis(): Long = 2 * 60 * 1000L

    /**
     * Resets the success and fail flags before the call, so the UI never shows an outcome left
     * from an earlier attempt. Any exception from the repository ends the request with the generic
     * error text and the fail flag.
     */
    fun payInsideRequest() = viewModelScope.launch {
        send(loading, true)
        send(showAuthorizePaySuccess, false)
        send(showAuthorizePayFail, false)
        send(title, localized(R.string.p66_custom_pay_inside_loading_title))
        send(snackbar, localized(R.string.p66_custom_pay_inside_loading_title))
        send(lastQRCodeTime, System.currentTimeMillis())
        val result = try {
            paymentsRepository.executePayInside()
        } catch (e: Exception) {
            send(title, localized(R.string.error_something_went_wrong))
            send(snackbar, localized(R.string.error_something_went_wrong))
            send(showAuthorizePayFail, true)
            send(loading, false)
            return@launch
        }
        with(result) {
            // A SUCCESS result with null data takes neither branch's UI path except clearing
            // loading. Any other status shows the result's own message.
            if(status == Status.SUCCESS && data != null) {
                send(title, localized(R.string.p66_custom_qr_code_description))
                send(snackbar, localized(R.string.p66_custom_qr_code_description))
                result.data?.let { payInsideResponse ->
                    send(qrCodeStack, payInsideResponse.stac ?: "")
                    send(transactionId, payInsideResponse.transactionId ?: "")
                    // Cancels any earlier poll first, so a repeated request does not leave two
                    // pollers writing to the same fields.
                    stopTransaction()
                    fuelingJob = requestTransactionStatus()
                    // Resets the timestamp after the response arrives, so the two-minute window
                    // counts from receipt rather than from the start of the request.
                    send(lastQRCodeTime, System.currentTimeMillis())
                    send(showAuthorizePaySuccess, true)
                }
                send(loading, false)
            } else {
                send(title, message)
                send(snackbar, message)
                send(showAuthorizePayFail, true)
                send(loading, false)
            }
        }
    }

    /**
     * Returns the launched Job so the caller can keep it in fuelingJob for later cancellation.
     */
    private fun requestTransactionStatus() = viewModelScope.launch {
        // Runs until stopTransaction or viewModelScope cancels it. Every pass waits
        // TRANSACTION_STATUS_REQ_DELAY, even before a timestamp or id is set.
        while (isActive) {
            lastQRCodeTime.value?.let { lastQRCode ->
                val now = System.currentTimeMillis()
                // Example: a code stamped at 1,000,000 ms expires on the first pass at or after
                // 1,120,001 ms, because the difference then exceeds 120,000.
                if (now - lastQRCode > expirationTimeMillis()) {
                    // This cancels the poll's own job. The sends below still run, and the loop
                    // then ends at the cancelled delay.
                    stopTransaction()
                    send(qrCodeStack, null)
                    send(transactionId, null)
                    send(title, localized(R.string.p66_custom_qr_code_expired))
                    send(showAuthorizePayFail, true)
                    send(loading, false)
                } else {
                    transactionId.value?.let { id ->
                        with(paymentsRepository.getTransactionStatus(id)) {
                            when (status) {
                                // A successful status is passed on, but polling continues. Only
                                // expiry, an error or an outside cancel ends it.
                                Status.SUCCESS -> {
                                    send(transactionStatus, this)
                                }
                                Status.ERROR -> {
                                    stopTransaction()
                                    send(transactionStatusErrorEvent, true)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            delay(TRANSACTION_STATUS_REQ_DELAY)
        }
    }

    /**
     * Moves the rate-us state from NONE to WAITING only. Any other state is left as it is, so
     * repeated calls don't reset it.
     */
    fun markSuccessfulPayment() {
        if (paymentsRepository.isRateUs() == PaymentsRepository.RateUsState.NONE) {
            paymentsRepository.setRateUs(PaymentsRepository.RateUsState.WAITING)
        }
    }

    /**
     * Loads the wallets in its own coroutine, independent of the payment flow. The loading flag is
     * shared with payInsideRequest, so either one can clear it while the other is still running.
     */
    override fun onStarted() {
        super.onStarted()
        viewModelScope.launch {
            send(loading, true)
            val result = walletModuleRepository.getWallets(true)
            send(walletsLiveData, result)
            send(loading, false)
        }
    }

    override fun onCleared() {
        // Cancels the poll before the scope is torn down.
        stopTransaction()
        super.onCleared()
    }

    /**
     * Does nothing when no poll has been started. Cancelling a job that has already finished has
     * no effect.
     */
    fun stopTransaction() {
        fuelingJob?.cancel()
    }
}
