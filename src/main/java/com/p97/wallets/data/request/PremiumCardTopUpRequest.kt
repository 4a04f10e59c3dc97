package com.p97.wallets.data.request

/** A top-up of a premium card: the amount, taken from the user's wallet userPaymentSourceId. */
data class PremiumCardTopUpRequest(
    val amount: String,
    val userPaymentSourceId: Int,
)
