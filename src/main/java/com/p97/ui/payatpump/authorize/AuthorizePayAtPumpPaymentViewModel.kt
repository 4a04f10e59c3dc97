package com.p97.ui.payatpump.authorize

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.payments.PaymentsRepository
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Authorizes the pump set up on the pay-at-pump screen, then polls the transaction's status every
 * [STATUS_REQUEST_DELAY] until the screen stops it (a final status, an error or leaving).
 */
class AuthorizePayAtPumpPaymentViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val isFleet: Boolean,
) : MvvmViewModel(application) {

    val station: LiveData<Station> = paymentsRepository.station
    val authorizePayAtPumpEvent = SingleLiveEvent<Resource<PayAtPumpResponse?>>()
    val transactionStatusEvent = SingleLiveEvent<Resource<TransactionsStatusResponse>>()
    val transactionStatusErrorEvent = SingleLiveEvent<String>()

    private var statusJob: Job? = null

    fun authPayAtPump() = viewModelScope.launch {
        send(authorizePayAtPumpEvent, Resource.loading())
        send(authorizePayAtPumpEvent, paymentsRepository.executePayAtPump(isFleet))
    }

    /** Polls the transaction's status; each answer goes to [transactionStatusEvent], a failed poll ends it. */
    fun transactionStatus(transactionId: String) {
        statusJob?.cancel()
        statusJob = viewModelScope.launch {
            while (isActive) {
                delay(STATUS_REQUEST_DELAY)
                val result = paymentsRepository.getTransactionStatus(transactionId)
                if (result.status == Status.SUCCESS) {
                    send(transactionStatusEvent, result)
                } else {
                    stopTransaction()
                    send(transactionStatusErrorEvent, result.message.orEmpty())
                }
            }
        }
    }

    fun stopTransaction() {
        statusJob?.cancel()
    }

    /** A first payment asks for a rating later; an answered prompt stays answered. */
    fun markSuccessfulPayment() {
        if (paymentsRepository.isRateUs() == PaymentsRepository.RateUsState.NONE) {
            paymentsRepository.setRateUs(PaymentsRepository.RateUsState.WAITING)
        }
    }

    fun reset() {
        stopTransaction()
    }

    companion object {
        const val STATUS_REQUEST_DELAY = 3000L
    }
}
