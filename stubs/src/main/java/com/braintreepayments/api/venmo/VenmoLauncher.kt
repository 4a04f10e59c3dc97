/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: a PayPal or Venmo launch stands for
 * the user approving, which opens the client's return address for the system to deliver to the
 * app; tokenizing that return makes a nonce on this device, and device data is built here too.
 */
package com.braintreepayments.api.venmo

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.braintreepayments.api.core.openReturnUrl

sealed class VenmoPendingRequest {
    class Started internal constructor(internal val returnUrl: Uri) : VenmoPendingRequest()
    class Failure(val error: Exception) : VenmoPendingRequest()
}

sealed class VenmoPaymentAuthResult {
    class Success internal constructor() : VenmoPaymentAuthResult()
    object NoResult : VenmoPaymentAuthResult()
    class Failure(val error: Exception) : VenmoPaymentAuthResult()
}

/**
 * A launch stands for the user approving in the Venmo app, which then opens the request's return address;
 * the system delivers it to the app. Only that address is the pending request's return.
 */
class VenmoLauncher {

    fun launch(
        activity: ComponentActivity,
        paymentAuthRequest: VenmoPaymentAuthRequest.ReadyToLaunch,
    ): VenmoPendingRequest {
        openReturnUrl(activity, paymentAuthRequest.returnUrl)
        return VenmoPendingRequest.Started(paymentAuthRequest.returnUrl)
    }

    fun handleReturnToApp(
        pendingRequest: VenmoPendingRequest.Started,
        intent: Intent,
    ): VenmoPaymentAuthResult =
        if (intent.data == pendingRequest.returnUrl) VenmoPaymentAuthResult.Success() else VenmoPaymentAuthResult.NoResult
}
