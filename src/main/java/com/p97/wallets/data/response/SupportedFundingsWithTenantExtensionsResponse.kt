package com.p97.wallets.data.response

/** The answer of the wallet list: every funding provider of the tenant with the user's wallets, and their grouping. */
data class SupportedFundingsWithTenantExtensionsResponse(
    val wallets: List<SupportedFunding> = emptyList(),
    val walletGrouping: List<WalletGroup> = emptyList(),
) {

    /** The first wallet of the first supported provider (in natural order) that has wallets, or null. */
    val firstSupportedWallet: Wallet?
        get() = wallets.sorted().filter { it.isSupported }.flatMap { it.wallets }.firstOrNull()

    /** True when a supported provider holds at least one wallet. */
    fun hasSupportedWallets(): Boolean = wallets.any { it.isSupported && it.wallets.isNotEmpty() }
}
