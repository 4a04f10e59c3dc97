/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: a PayPal or Venmo launch stands for
 * the user approving, which opens the client's return address for the system to deliver to the
 * app; tokenizing that return makes a nonce on this device, and device data is built here too.
 */
package com.braintreepayments.api.core

/** A one-time reference to a payment method, as a gateway hands it out after tokenizing. */
class PaymentMethodNonce(val string: String)
