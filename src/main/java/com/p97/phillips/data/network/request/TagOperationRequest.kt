package com.p97.phillips.data.network.request

import com.squareup.moshi.Json

/**
 * TagOperationRequest
 * @param operation is used for TagOperation value
 * @param tag is used for the value of TagName
 */
data class TagOperationRequest(
    @Json(name = "TagOperation")
    val operation: String,
    @Json(name = "TagName")
    val tag: String
)
