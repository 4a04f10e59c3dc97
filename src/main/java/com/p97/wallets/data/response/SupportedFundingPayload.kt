package com.p97.wallets.data.response

import java.io.Serializable

/** Provider settings sent with a funding provider; cardTypeSupport lists the card networks it takes (e.g. "VISA"). */
data class SupportedFundingPayload(
    val cardTypeSupport: List<String>? = null,
) : Serializable
