package com.p97.loyalty.data.network.response

/** Asks for a card's points: the card id with, when stored, the holder's PIN and last name. */
data class LoyaltyCardData(
    val loyaltyCardId: String,
    var securityData: SecurityData?,
)
