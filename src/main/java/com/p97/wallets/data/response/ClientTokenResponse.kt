package com.p97.wallets.data.response

/** The token that authorises the PayPal / Venmo clients. */
data class ClientTokenResponse(
    val clientToken: String?,
)
