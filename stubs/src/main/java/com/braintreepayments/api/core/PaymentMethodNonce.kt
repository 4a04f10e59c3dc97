/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: PayPal and Venmo flows report a
 * failure, and device data is built on this device.
 */
package com.braintreepayments.api.core

/** A one-time reference to a payment method, as a gateway hands it out after tokenizing. */
class PaymentMethodNonce(val string: String)
