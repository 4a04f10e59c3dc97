/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: PayPal and Venmo flows report a
 * failure, and device data is built on this device.
 */
package com.braintreepayments.api.venmo

import android.content.Intent
import androidx.activity.ComponentActivity

sealed class VenmoPendingRequest {
    class Started internal constructor() : VenmoPendingRequest()
    class Failure(val error: Exception) : VenmoPendingRequest()
}

sealed class VenmoPaymentAuthResult {
    class Success internal constructor() : VenmoPaymentAuthResult()
    object NoResult : VenmoPaymentAuthResult()
    class Failure(val error: Exception) : VenmoPaymentAuthResult()
}

/** Opens no app: a launch fails, and a return to the app carries no result. */
class VenmoLauncher {

    fun launch(
        activity: ComponentActivity,
        paymentAuthRequest: VenmoPaymentAuthRequest.ReadyToLaunch,
    ): VenmoPendingRequest = VenmoPendingRequest.Failure(noGateway())

    fun handleReturnToApp(
        pendingRequest: VenmoPendingRequest.Started,
        intent: Intent,
    ): VenmoPaymentAuthResult = VenmoPaymentAuthResult.NoResult
}
