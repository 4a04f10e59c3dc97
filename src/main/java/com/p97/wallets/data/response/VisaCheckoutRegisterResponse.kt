/*
 * Holds the wallet id returned by a checkout registration; it is never null.
 */
package com.p97.wallets.data.response

data class VisaCheckoutRegisterResponse(
    val userPaymentSourceId: Int,
)
