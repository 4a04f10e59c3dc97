package com.p97.network.data.response.base

import com.squareup.moshi.JsonClass

/** The envelope of every server answer; read and written by [BaseRequestResultJsonAdapter]. */
@JsonClass(generateAdapter = true)
open class BaseRequestResult<T> {
    var success: Boolean = false
    var response: T? = null
    var error: BaseErrorResponse? = null
    var message: String? = null
}
