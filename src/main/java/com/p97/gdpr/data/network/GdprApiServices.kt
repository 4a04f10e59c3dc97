package com.p97.gdpr.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.DELETE
import retrofit2.http.GET

/** The signed-in user's data on the server: a copy of it sent to the user, or the account deleted. */
interface GdprApiServices {

    @GET("user/data")
    suspend fun requestUserData(): BaseRequestResult<EmptyRequestResult>

    @DELETE("user/data")
    suspend fun deleteUserData(): BaseRequestResult<EmptyRequestResult>
}
