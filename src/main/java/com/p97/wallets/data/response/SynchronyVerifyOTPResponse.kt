package com.p97.wallets.data.response

/** The verified private-label card, now a wallet of the user. */
data class SynchronyVerifyOTPResponse(
    val userPaymentSourceId: Int? = null,
)
