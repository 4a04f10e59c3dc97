package com.p97.walletui.wallets.bsm.premiumcard.list

import com.p97.loyalty.data.network.response.ConsumerCard

/** The user's premium cards in the order shown, and the loyalty program and phone number they are kept under. */
data class PremiumCardsListViewState(
    val premiumCards: List<ConsumerCard> = emptyList(),
    val loyaltyProgramId: String = "",
    val phoneNumber: String = "",
)
