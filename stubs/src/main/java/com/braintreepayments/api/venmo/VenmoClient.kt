/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: a PayPal or Venmo launch stands for
 * the user approving, which opens the client's return address for the system to deliver to the
 * app; tokenizing that return makes a nonce on this device, and device data is built here too.
 */
package com.braintreepayments.api.venmo

import android.content.Context
import android.net.Uri
import com.braintreepayments.api.core.PaymentMethodNonce
import java.util.UUID

enum class VenmoPaymentMethodUsage {
    MULTI_USE,
}

class VenmoRequest(paymentMethodUsage: VenmoPaymentMethodUsage) {
    var shouldVault: Boolean = false
}

sealed class VenmoPaymentAuthRequest {
    /** Opens [returnUrl] once launched: the address the approval returns to the app with. */
    class ReadyToLaunch internal constructor(internal val returnUrl: Uri) : VenmoPaymentAuthRequest()
    class Failure(val error: Exception) : VenmoPaymentAuthRequest()
}

sealed class VenmoResult {
    class Success(val nonce: PaymentMethodNonce) : VenmoResult()
    class Failure(val error: Exception) : VenmoResult()
    object Cancel : VenmoResult()
}

fun interface VenmoPaymentAuthCallback {
    fun onVenmoPaymentAuthRequest(paymentAuthRequest: VenmoPaymentAuthRequest)
}

fun interface VenmoTokenizeCallback {
    fun onVenmoResult(venmoResult: VenmoResult)
}

/**
 * With no gateway to ask, a request is ready to launch at once; its return address is the client's, with a
 * path of its own and a new token. An approved return is tokenized here to a new nonce.
 */
class VenmoClient(
    context: Context,
    authorization: String,
    private val appLinkReturnUrl: Uri,
    deepLinkFallbackUrlScheme: String?,
) {

    fun createPaymentAuthRequest(
        context: Context,
        request: VenmoRequest,
        callback: VenmoPaymentAuthCallback,
    ) {
        val returnUrl = appLinkReturnUrl.buildUpon().appendPath("venmo").appendPath("success")
            .appendQueryParameter("token", UUID.randomUUID().toString()).build()
        callback.onVenmoPaymentAuthRequest(VenmoPaymentAuthRequest.ReadyToLaunch(returnUrl))
    }

    fun tokenize(
        paymentAuthResult: VenmoPaymentAuthResult.Success,
        callback: VenmoTokenizeCallback,
    ) {
        callback.onVenmoResult(VenmoResult.Success(PaymentMethodNonce(UUID.randomUUID().toString())))
    }
}
