/*
 * Holds the preferred wallet's id; it is null when absent.
 */
package com.p97.wallets.data.response

data class WalletPreferencesResponse(
    val userPaymentSourceId: Int? = null,
)
