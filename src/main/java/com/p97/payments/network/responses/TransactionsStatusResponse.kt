package com.p97.payments.network.responses

/** Where a transaction stands, e.g. "New", "BeginFueling", "Finished", "Cancelled", "AuthFailed". */
data class TransactionsStatusResponse(
    val status: String? = null,
)
