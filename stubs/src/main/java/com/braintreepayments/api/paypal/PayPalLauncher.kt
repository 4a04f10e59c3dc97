/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: PayPal and Venmo flows report a
 * failure, and device data is built on this device.
 */
package com.braintreepayments.api.paypal

import android.content.Intent
import androidx.activity.ComponentActivity

sealed class PayPalPendingRequest {
    class Started internal constructor() : PayPalPendingRequest()
    class Failure(val error: Exception) : PayPalPendingRequest()
}

sealed class PayPalPaymentAuthResult {
    class Success internal constructor() : PayPalPaymentAuthResult()
    object NoResult : PayPalPaymentAuthResult()
    class Failure(val error: Exception) : PayPalPaymentAuthResult()
}

/** Opens no browser: a launch fails, and a return to the app carries no result. */
class PayPalLauncher {

    fun launch(
        activity: ComponentActivity,
        paymentAuthRequest: PayPalPaymentAuthRequest.ReadyToLaunch,
    ): PayPalPendingRequest = PayPalPendingRequest.Failure(noGateway())

    fun handleReturnToApp(
        pendingRequest: PayPalPendingRequest.Started,
        intent: Intent,
    ): PayPalPaymentAuthResult = PayPalPaymentAuthResult.NoResult
}
