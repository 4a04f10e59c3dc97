/*
 * Holds the loyalty card id of a points balance answer, possibly null.
 */
package com.p97.wallets.data.response

data class GetPointsBalanceResponse(
    val loyaltyCardId: String? = null,
)
