/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: PayPal and Venmo flows report a
 * failure, and device data is built on this device.
 */
package com.braintreepayments.api.venmo

import android.content.Context
import android.net.Uri
import com.braintreepayments.api.core.PaymentMethodNonce

enum class VenmoPaymentMethodUsage {
    MULTI_USE,
}

class VenmoRequest(paymentMethodUsage: VenmoPaymentMethodUsage) {
    var shouldVault: Boolean = false
}

sealed class VenmoPaymentAuthRequest {
    class ReadyToLaunch internal constructor() : VenmoPaymentAuthRequest()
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

/** With no gateway to ask, every request and every tokenize reports a failure. */
class VenmoClient(
    context: Context,
    authorization: String,
    appLinkReturnUrl: Uri,
    deepLinkFallbackUrlScheme: String?,
) {

    fun createPaymentAuthRequest(
        context: Context,
        request: VenmoRequest,
        callback: VenmoPaymentAuthCallback,
    ) {
        callback.onVenmoPaymentAuthRequest(VenmoPaymentAuthRequest.Failure(noGateway()))
    }

    fun tokenize(
        paymentAuthResult: VenmoPaymentAuthResult.Success,
        callback: VenmoTokenizeCallback,
    ) {
        callback.onVenmoResult(VenmoResult.Failure(noGateway()))
    }
}

internal fun noGateway() = UnsupportedOperationException("Venmo: no payment gateway in this build")
