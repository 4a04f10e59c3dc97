/*
 * Names the loyalty program whose pending rewards are requested; it cannot be null.
 */
package com.p97.wallets.data.request

data class GetPendingRewardsRequest(
    val loyaltyProgramId: String,
)
