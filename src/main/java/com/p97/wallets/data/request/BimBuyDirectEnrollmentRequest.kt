package com.p97.wallets.data.request

/** Confirms the enrollment the buy-direct page reported. */
data class BimBuyDirectEnrollmentRequest(
    val enrollmentId: String,
)
