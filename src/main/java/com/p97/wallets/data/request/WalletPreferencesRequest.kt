package com.p97.wallets.data.request

/** Makes a wallet the preferred one. */
data class WalletPreferencesRequest(
    val userPaymentSourceId: Int,
    val fundingProviderName: String,
)
