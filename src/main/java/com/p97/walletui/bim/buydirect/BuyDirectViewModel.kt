/*
 * Drives the buy-direct page in two steps. getBimEnrollUrl fetches the page address and emits it
 * through loadUrl; it runs from init and again on each retry. processEnrollmentEvent handles each
 * message the page posts. Both run in the background and wrap their work in the loading flag.
 * Failures show an error message, and a failed address fetch also shows its retry view.
 */
package com.p97.walletui.bim.buydirect

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.logsexporter.data.Log
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The bank's buy-direct enrollment page: its address comes from the server; the page reports the
 * enrollment through postMessage ({"status": "pending"|"completed", "enrollmentId": …}). A completed one is
 * confirmed with the server, whose enrollment status then picks the pending or the all-done dialog.
 */
class BuyDirectViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository,
    private val config: WalletUiConfig
) : MvvmViewModel(application), KoinComponent {

    /**
     * Tracks the page's own loading, apart from the general loading flag, and is set only through
     * setWebViewLoading.
     */
    val loadingWebView = MutableLiveData(false)
    val showRetryLoadBimEnrollUrl = MutableLiveData(false)
    val showRetryLoadWebView = MutableLiveData(false)
    val showWebView = MutableLiveData(false)
    /** Script that fills the page's fields once it is loaded; the page needs none here. */
    val jsFieldsSetter: LiveData<String> = MutableLiveData()
    val loadUrl = createEvent<String>()
    val showPendingDialog = createEvent()
    val showAllDoneDialog = createEvent()

    init {
        // Fetching from init starts the request as soon as the view model exists, without waiting
        // for the view.
        getBimEnrollUrl()
    }

    fun getBimEnrollUrl() = launchInBackground {
        send(loading, true)
        // Both retry flags are cleared first, so a retry hides the earlier failure views while it
        // loads.
        send(showRetryLoadBimEnrollUrl, false)
        send(showRetryLoadWebView, false)
        val result = walletsRepository.getBimEnrollUrl()
        val url = result.data?.url
        // A success with a missing or blank url counts as a failure and shows the retry option.
        if (result.status == Status.SUCCESS && !url.isNullOrBlank()) {
            send(showWebView, true)
            send(loadUrl, url)
        } else {
            send(showRetryLoadBimEnrollUrl, true)
            send(error, result.message ?: localized(R.string.error_something_went_wrong))
        }
        send(loading, false)
    }

    fun setWebViewLoading(isLoading: Boolean) = send(loadingWebView, isLoading)

    fun processEnrollmentEvent(message: String) = launchInBackground {
        saveLog(TAG, "processEnrollmentEvent", message)
        // A message that is not a JSON object is dropped after being logged.
        val event = runCatching { JSONObject(message) }.getOrNull() ?: return@launchInBackground
        // A missing or unknown status matches neither branch, so such messages do nothing.
        when (event.optString("status")) {
            "pending" -> send(showPendingDialog)
            "completed" -> {
                send(loading, true)
                val enrollment = walletsRepository.buyDirectEnrollment(BimBuyDirectEnrollmentRequest(event.optString("enrollmentId")))
                // The enrollment status is requested only after the confirmation succeeded, so
                // null here means the confirmation failed and its message is shown.
                val status = if (enrollment.status == Status.SUCCESS) walletsRepository.getBimEnrollStatus() else null
                when {
                    status == null -> send(error, enrollment.message ?: localized(R.string.error_something_went_wrong))
                    // Only "enrolled" counts as done. Any other status, or a status request that
                    // returned no data, shows the pending dialog.
                    status.data?.status == "enrolled" -> send(showAllDoneDialog)
                    else -> send(showPendingDialog)
                }
                send(loading, false)
            }
        }
    }

    /** Non-production builds keep the enrollment's steps in the exported logs. */
    fun saveLog(tag: String, message: String, extra: String) {
        // Production builds skip logging entirely.
        if (config.isProductionBuild) return
        val now = System.currentTimeMillis()
        // The manager is looked up from Koin on each call. The message and extra are joined with a
        // space and trimmed, so an empty extra leaves no trailing space.
        get<LogsExporterManager>().saveLog(
            Log(now, tag, SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(now)), "", "", "", "", "$message $extra".trim())
        )
    }

    private companion object {
        const val TAG = "BuyDirectViewModel"
    }
}
