package com.p97.network.data.response.base

/** The error of a failed answer: a localization key and/or the partner's own message. */
data class BaseErrorResponse(
    val key: String? = null,
    val partnerApiMessage: String? = null,
)
