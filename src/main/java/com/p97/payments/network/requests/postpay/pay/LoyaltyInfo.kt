/*
 * Holds one loyalty program's identifiers, redemption value, rewards list and processAboveSite
 * flag as immutable values.
 */
package com.p97.payments.network.requests.postpay.pay

data class LoyaltyInfo(
        val panType: String,
        val pan: String,
        val programID: String,
        val programName: String,
        val redemptionValue: String,
        val rewards: List<String>,
        val processAboveSite: Boolean
)
