package com.p97.wallets.data.response

/** A step answer of the bank account (BIM) enrollment: where to go next and why. */
data class BimBaseResponse(
    val status: Boolean = false,
    val actionCode: Int = 0,
    val message: String? = null,
    val redirect: String? = null,
    val fallback: String? = null,
    val lastRedirect: String? = null,
    val lastFallback: String? = null,
)
