package com.p97.wallets.data.response

/** The address of the bank's buy-direct enrollment page for the signed-in user. */
data class BimEnrollUrlResponse(
    val url: String? = null,
)
