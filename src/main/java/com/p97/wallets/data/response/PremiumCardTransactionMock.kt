package com.p97.wallets.data.response

import java.util.Date

/** One transaction of a premium card: when, what (description, subDescription) and the points or amount it moved (extra). */
data class PremiumCardTransactionMock(
    val id: String,
    val date: Date,
    val description: String,
    val subDescription: String,
    val extra: String,
)
