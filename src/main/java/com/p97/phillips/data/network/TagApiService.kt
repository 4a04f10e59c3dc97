/*
 * Retrofit endpoint that posts a TagOperationRequest to add a tag to or remove a tag from the
 * user; the response carries no payload.
 */
package com.p97.phillips.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.phillips.data.network.request.TagOperationRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TagApiService {
    /**
     * The body is serialized with the JSON keys TagOperation and TagName.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/mobileApp/tagUser")
    suspend fun tagOperation(@Body request: TagOperationRequest): BaseRequestResult<EmptyRequestResult>
}
