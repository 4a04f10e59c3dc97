package com.p97.transactions

/** Settings of the transactions module. */
data class TransactionsConfig(
    val apiKey: String,
)
