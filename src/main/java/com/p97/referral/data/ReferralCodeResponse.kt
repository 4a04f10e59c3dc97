package com.p97.referral.data

/** The code a user gives friends to sign up with. */
data class ReferralCodeResponse(
    val referralCode: String?,
)
