/*
 * Carries the session token that finishes apply-and-buy card registration.
 */
package com.p97.wallets.data.request

data class ValeroApplyAndBuyCompletionRequest(
    val sessionToken: String,
)
