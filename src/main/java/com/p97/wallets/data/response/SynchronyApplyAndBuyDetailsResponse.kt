package com.p97.wallets.data.response

/** Where a user without a private-label card can check whether they prequalify, or read about the card. */
data class SynchronyApplyAndBuyDetailsResponse(
    val prequalifyUrl: String? = null,
    val learnMoreUrl: String? = null,
)
