/*
 * Registers a card checkout result; every field of it is nullable.
 */
package com.p97.wallets.data.request

data class VisaCheckoutRegisterRequest(
    val paymentMethodType: String?,
    val callId: String?,
    val sessionId: String?,
)
