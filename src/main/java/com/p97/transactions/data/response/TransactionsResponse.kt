package com.p97.transactions.data.response

/** One page of the signed-in user's transactions. */
data class TransactionsResponse(
    val transactions: List<Transaction>,
)
