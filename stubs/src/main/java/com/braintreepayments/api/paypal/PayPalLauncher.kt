/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: a PayPal or Venmo launch stands for
 * the user approving, which opens the client's return address for the system to deliver to the
 * app; tokenizing that return makes a nonce on this device, and device data is built here too.
 */
package com.braintreepayments.api.paypal

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.braintreepayments.api.core.openReturnUrl

sealed class PayPalPendingRequest {
    class Started internal constructor(internal val returnUrl: Uri) : PayPalPendingRequest()
    class Failure(val error: Exception) : PayPalPendingRequest()
}

sealed class PayPalPaymentAuthResult {
    class Success internal constructor() : PayPalPaymentAuthResult()
    object NoResult : PayPalPaymentAuthResult()
    class Failure(val error: Exception) : PayPalPaymentAuthResult()
}

/**
 * A launch stands for the user approving on PayPal's page in the browser, which then opens the request's return
 * address; the system delivers it to the app. Only that address is the pending request's return.
 */
class PayPalLauncher {

    fun launch(
        activity: ComponentActivity,
        paymentAuthRequest: PayPalPaymentAuthRequest.ReadyToLaunch,
    ): PayPalPendingRequest {
        openReturnUrl(activity, paymentAuthRequest.returnUrl)
        return PayPalPendingRequest.Started(paymentAuthRequest.returnUrl)
    }

    fun handleReturnToApp(
        pendingRequest: PayPalPendingRequest.Started,
        intent: Intent,
    ): PayPalPaymentAuthResult =
        if (intent.data == pendingRequest.returnUrl) PayPalPaymentAuthResult.Success() else PayPalPaymentAuthResult.NoResult
}
