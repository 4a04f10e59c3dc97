package com.p97.smsmessagespromotion.network.request

/** The preferences to change; a null field is left as it is. */
data class UserPreferencesRequest(
    val language: String? = null,
    val optInMarketingEmail: Boolean? = null,
    val optInMarketingSms: Boolean? = null,
    val optInMarketingPush: Boolean? = null,
)
