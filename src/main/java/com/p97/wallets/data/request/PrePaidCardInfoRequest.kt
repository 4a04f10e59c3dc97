package com.p97.wallets.data.request

/** Asks for a gift card's details; query names the parts wanted (an empty query asks for none of them). */
data class PrePaidCardInfoRequest(
    val walletId: Int,
) {
    var query: MutableList<String> = mutableListOf("cardId", "termsAndConditions")
}
