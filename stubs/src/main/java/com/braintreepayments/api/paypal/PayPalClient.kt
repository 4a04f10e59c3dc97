/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: a PayPal or Venmo launch stands for
 * the user approving, which opens the client's return address for the system to deliver to the
 * app; tokenizing that return makes a nonce on this device, and device data is built here too.
 */
package com.braintreepayments.api.paypal

import android.content.Context
import android.net.Uri
import com.braintreepayments.api.core.PaymentMethodNonce
import java.util.UUID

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
    /** Opens [returnUrl] once launched: the address the approval returns to the app with. */
    class ReadyToLaunch internal constructor(internal val returnUrl: Uri) : PayPalPaymentAuthRequest()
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

/**
 * With no gateway to ask, a request is ready to launch at once; its return address is the client's, with a
 * path of its own and a new token. An approved return is tokenized here to a new nonce.
 */
class PayPalClient(
    context: Context,
    authorization: String,
    private val appLinkReturnUrl: Uri,
    deepLinkFallbackUrlScheme: String?,
) {

    fun createPaymentAuthRequest(
        context: Context,
        payPalRequest: PayPalVaultRequest,
        callback: PayPalPaymentAuthCallback,
    ) {
        val returnUrl = appLinkReturnUrl.buildUpon().appendPath("paypal").appendPath("success")
            .appendQueryParameter("token", UUID.randomUUID().toString()).build()
        callback.onPayPalPaymentAuthRequest(PayPalPaymentAuthRequest.ReadyToLaunch(returnUrl))
    }

    fun tokenize(
        paymentAuthResult: PayPalPaymentAuthResult.Success,
        callback: PayPalTokenizeCallback,
    ) {
        callback.onPayPalResult(PayPalResult.Success(PaymentMethodNonce(UUID.randomUUID().toString())))
    }
}
