/*
 * Declares what repositories share: clearing their cache and turning an API response, its body or
 * an error response into a message. getError returns non-null text, while both getApiErrorString
 * overloads may return null.
 */
package com.p97.base

import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.Response

interface IBaseRepository {
    fun cleanCache()

    fun getApiErrorString(response: Response<out BaseRequestResult<out Any>>): String?

    fun getApiErrorString(body: BaseRequestResult<out Any>): String?

    fun getError(error: BaseErrorResponse?): String
}
