package com.p97.referral.data

/** Whether the user may refer friends. */
data class ReferStateResponse(
    val isEnabled: Boolean?,
)
