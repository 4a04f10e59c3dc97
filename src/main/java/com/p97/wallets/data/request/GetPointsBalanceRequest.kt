/*
 * Names the loyalty program for a points balance; it may be null.
 */
package com.p97.wallets.data.request

data class GetPointsBalanceRequest(
    val loyaltyProgramId: String?,
)
