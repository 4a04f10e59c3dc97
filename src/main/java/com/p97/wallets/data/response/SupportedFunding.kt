package com.p97.wallets.data.response

/**
 * A funding provider (for example "tns_cof", "google_pay", "bim") with the user's wallets of that
 * provider. The natural order is the server's displayOrder.
 */
data class SupportedFunding(
    val fundingProviderName: String,
    val isSupported: Boolean = true,
    val pinRequired: Boolean = false,
    val terminalSupport: List<String>? = null,
    val payload: SupportedFundingPayload? = null,
    val displayOrder: Int = 0,
    val wallets: MutableList<Wallet> = mutableListOf(),
) : Comparable<SupportedFunding> {

    override fun compareTo(other: SupportedFunding): Int = displayOrder.compareTo(other.displayOrder)
}
