package com.p97.payments.network.responses

/** The code the store scans (stac) and the transaction it pays. */
data class PayInsideResponse(
    val stac: String? = null,
    val transactionId: String? = null,
)
