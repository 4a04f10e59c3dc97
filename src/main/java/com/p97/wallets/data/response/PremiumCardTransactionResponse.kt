package com.p97.wallets.data.response

import java.util.Date

/** A premium card's transaction as the server sends it; date in milliseconds since the epoch. */
data class PremiumCardTransactionResponse(
    val id: String,
    val date: Long,
    val description: String,
    val subDescription: String,
    val extra: String,
) {
    fun toTransaction() = PremiumCardTransactionMock(id, Date(date), description, subDescription, extra)
}
