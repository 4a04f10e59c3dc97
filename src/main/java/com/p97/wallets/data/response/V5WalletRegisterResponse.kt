/*
 * Holds the wallet id returned by v5RegisterWallet; it may be null.
 */
package com.p97.wallets.data.response

data class V5WalletRegisterResponse(
    val userPaymentSourceId: Int? = null,
)
