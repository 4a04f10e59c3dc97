package com.p97.loyalty

/** Settings of the loyalty module. */
data class LoyaltyConfig(
    val isNotificationBrazePushTypeEnabled: Boolean,
)
