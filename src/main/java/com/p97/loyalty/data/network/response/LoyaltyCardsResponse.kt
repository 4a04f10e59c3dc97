/*
 * The list of rewards cards in the user's account.
 */
package com.p97.loyalty.data.network.response

data class LoyaltyCardsResponse(
    val loyaltyCards: List<LoyaltyCard>,
)
