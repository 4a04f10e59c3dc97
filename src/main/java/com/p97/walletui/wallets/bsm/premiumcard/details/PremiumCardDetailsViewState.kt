package com.p97.walletui.wallets.bsm.premiumcard.details

import com.p97.loyalty.data.network.response.ConsumerCard

/** The card shown (null until there is one), the loyalty program it belongs to, and whether it can be topped up. */
data class PremiumCardDetailsViewState(
    val card: ConsumerCard? = null,
    val portfolioName: String = "",
    val topUpAvailable: Boolean = false,
)
