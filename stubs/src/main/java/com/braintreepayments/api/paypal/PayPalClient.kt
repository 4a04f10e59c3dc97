/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: PayPal and Venmo flows report a
 * failure, and device data is built on this device.
 */
package com.braintreepayments.api.paypal

import android.content.Context
import android.net.Uri
import com.braintreepayments.api.core.PaymentMethodNonce

/** What to vault. No request is sent anywhere, so the values are accepted and not read. */
class PayPalVaultRequest(
    hasUserLocationConsent: Boolean,
    shouldOfferCredit: Boolean,
    billingDetails: String?,
    billingPlanType: String?,
    appSwitchEnabled: Boolean,
    userEmail: String?,
    displayName: String?,
)

sealed class PayPalPaymentAuthRequest {
    class ReadyToLaunch internal constructor() : PayPalPaymentAuthRequest()
    class Failure(val error: Exception) : PayPalPaymentAuthRequest()
}

sealed class PayPalResult {
    class Success(val nonce: PaymentMethodNonce) : PayPalResult()
    class Failure(val error: Exception) : PayPalResult()
    object Cancel : PayPalResult()
}

fun interface PayPalPaymentAuthCallback {
    fun onPayPalPaymentAuthRequest(paymentAuthRequest: PayPalPaymentAuthRequest)
}

fun interface PayPalTokenizeCallback {
    fun onPayPalResult(payPalResult: PayPalResult)
}

/** With no gateway to ask, every request and every tokenize reports a failure. */
class PayPalClient(
    context: Context,
    authorization: String,
    appLinkReturnUrl: Uri,
    deepLinkFallbackUrlScheme: String?,
) {

    fun createPaymentAuthRequest(
        context: Context,
        payPalRequest: PayPalVaultRequest,
        callback: PayPalPaymentAuthCallback,
    ) {
        callback.onPayPalPaymentAuthRequest(PayPalPaymentAuthRequest.Failure(noGateway()))
    }

    fun tokenize(
        paymentAuthResult: PayPalPaymentAuthResult.Success,
        callback: PayPalTokenizeCallback,
    ) {
        callback.onPayPalResult(PayPalResult.Failure(noGateway()))
    }
}

internal fun noGateway() = UnsupportedOperationException("PayPal: no payment gateway in this build")
