package com.p97.wallets.data.response

import java.io.Serializable

/** Details of a closed-loop gift card; it travels inside a Wallet, so it is Serializable. */
data class PrePaidCardInfoResponse(
    val cardId: String? = null,
    val termsAndConditions: TermsAndConditions? = null,
) : Serializable
