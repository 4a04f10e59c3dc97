package com.p97.smsmessagespromotion.network.response

/** The signed-in user's preferences: language id, marketing opt-ins and receipt choices. */
data class UserPreferencesResponse(
    val language: String? = null,
    val optInMarketingEmail: Boolean = false,
    val optInMarketingSms: Boolean = false,
    val optInMarketingPush: Boolean = false,
    val emailReceipts: Boolean = false,
    val paperReceipts: Boolean = false,
)
