package com.p97.wallets.data.response

import com.p97.loyalty.data.network.response.ConsumerCard

/** The signed-in user's premium cards, with the loyalty program and the phone number they are kept under. */
data class PremiumCardsResponse(
    val loyaltyProgramId: String,
    val phoneNumber: String,
    val cards: List<ConsumerCard>,
)
