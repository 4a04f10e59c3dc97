package com.p97.wallets.data.response

/** A one-time password was sent; the next step of the session. */
data class SynchronyGenerateOTPResponse(
    val stepWiseRequestId: Int? = null,
)
