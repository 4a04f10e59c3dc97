package com.p97.wallets.data.response

/** The state of the user's bank account enrollment: "none", "pending" or "enrolled". */
data class BimStatusResponse(
    val status: String? = null,
)
