package com.p97.payments.network.requests

import com.squareup.moshi.JsonClass

/** Asks for a code the store scans to take a payment from the wallet. Written by [PayInsideRequestJsonAdapter]. */
@JsonClass(generateAdapter = true)
data class PayInsideRequest(
    val storeId: String,
    val sessionId: String? = null,
    var kountSessionId: String? = null,
    val walletRequest: WalletRequest,
    val currencyCode: String? = null,
)
