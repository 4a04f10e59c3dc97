package com.p97.wallets.data

/** A card as the user typed it; the repository strips spaces, dashes and slashes before encrypting it. */
data class CardData(
    val cardNumber: String,
    val expDate: String,
    val cvv: String,
    val zipCode: String,
)
