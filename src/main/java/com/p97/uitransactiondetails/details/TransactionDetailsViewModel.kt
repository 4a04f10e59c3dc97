package com.p97.uitransactiondetails.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.response.TransactionDetails
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.io.File

/**
 * The receipt of the transaction whose id the screen's arguments carry ("transactionId", as the deep link
 * `p97://transaction/{transactionId}?flow=` and the actions give it): loads it, e-mails it, shares it as a PDF and
 * opens the paper receipt.
 */
class TransactionDetailsViewModel(
    application: Application,
    private val transactionsRepository: TransactionsRepository,
) : MvvmViewModel(application) {

    val transactionDetails: MutableLiveData<TransactionDetails> = createField()

    val status: MutableLiveData<Status> = createField()

    val emailReceiptSuccessEvent: SingleLiveEvent<Unit> = createEvent()

    val navigateToRawReceipt: SingleLiveEvent<String> = createEvent<String>()

    val transactionPdf: SingleLiveEvent<Resource<File>> = createEvent<Resource<File>>()

    /** The name of the interstitial zone to show over the receipt. */
    val showInterstitialEvent: SingleLiveEvent<String> = createEvent<String>()

    val viewPaperReceiptEvent: SingleLiveEvent<Unit> = createEvent()

    /** How the receipt was reached; "outside" after fueling or from a push, null from the history. */
    private var flow: String? = null

    private var interstitialShown = false

    private val transactionId: String?
        get() = args?.getString(ARG_TRANSACTION_ID)

    /** Loads the receipt; without an argument it loads again for the flow it was first loaded for. */
    @JvmOverloads
    fun loadTransactionDetails(flow: String? = this.flow) {
        this.flow = flow
        val id = transactionId ?: return send(status, Status.ERROR)
        launchInBackground {
            send(loading, true)
            send(status, Status.LOADING)
            val result = transactionsRepository.getTransactionDetails(id)
            send(loading, false)
            val details = result.data
            if (result.status == Status.SUCCESS && details != null) {
                send(transactionDetails, details)
                send(status, Status.SUCCESS)
                if (!interstitialShown && flow != FLOW_OUTSIDE) {
                    interstitialShown = true
                    send(showInterstitialEvent, INTERSTITIAL_ZONE_RECEIPT_SCREEN)
                }
            } else {
                send(status, Status.ERROR)
                send(error, result.message.orEmpty())
            }
        }
    }

    fun sendReceiptToEmail() {
        val id = transactionId ?: return
        launchInBackground {
            send(loading, true)
            val result = transactionsRepository.sendReceiptToEmail(id)
            send(loading, false)
            if (result.status == Status.SUCCESS) {
                send(emailReceiptSuccessEvent)
            } else {
                send(error, result.message.orEmpty())
            }
        }
    }

    fun onSharePaperReceiptClick() {
        val id = transactionId ?: return
        launchInBackground {
            send(loading, true)
            val result = transactionsRepository.getTransactionPdf(id)
            send(loading, false)
            send(transactionPdf, result)
        }
    }

    fun onViewPaperReceiptClick() {
        val receipt = transactionDetails.value?.multilineReceiptData
        if (receipt.isNullOrEmpty()) return
        send(viewPaperReceiptEvent)
        send(navigateToRawReceipt, receipt)
    }

    private companion object {
        const val ARG_TRANSACTION_ID = "transactionId"
        const val FLOW_OUTSIDE = "outside"
        const val INTERSTITIAL_ZONE_RECEIPT_SCREEN = "RECEIPT_SCREEN"
    }
}
