package com.p97.loyalty.data.network.response

/** A card's points balance. */
data class LoyaltyProfileResponse(
    val balance: Double?,
)
