package com.p97.transactions.data.response

/** The store address printed on a receipt. */
data class TransactionAddress(
    val streetAddress: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null,
)
