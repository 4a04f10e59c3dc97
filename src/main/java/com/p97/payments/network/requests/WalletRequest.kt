package com.p97.payments.network.requests

import com.squareup.moshi.JsonClass

/** The wallet a payment is made with. Written by [WalletRequestJsonAdapter]. */
@JsonClass(generateAdapter = true)
data class WalletRequest(
    val fundingPayload: FundingPayload,
    val fundingProviderName: String,
)
