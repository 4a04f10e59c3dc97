/*
 * Holds the new wallet's id after a card registration; it may be null.
 */
package com.p97.wallets.data.response

data class TnsRegisterResponse(
    val userPaymentSourceId: Int? = null,
)
