package com.p97.wallets.data.response

/** A premium card of the in-memory list of PremiumCardsRepository; the texts are shown as they are. */
data class PremiumCardMock(
    val id: String,
    val name: String,
    val cardMaskedValue: String,
    val validThruDate: String,
    val state: String,
    val premiumPointsBalance: String,
    val transactions: List<PremiumCardTransactionMock> = emptyList(),
)
