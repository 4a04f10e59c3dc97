package com.p97.wallets.data.response

/**
 * The issuer's answer to a private-label card: the session of its one-time-password check and the masked
 * contacts the code can go to.
 */
data class SynchronyRegisterResponseV5(
    val sessionId: String? = null,
    val stepWiseRequestId: Int? = null,
    val contacts: List<String>? = null,
)
