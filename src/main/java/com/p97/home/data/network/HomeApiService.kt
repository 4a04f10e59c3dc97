package com.p97.home.data.network

import com.p97.home.data.network.request.HomeInfoRequest
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApiService {
    /** The user profile comes only with a signed-in user's session. */
    @POST("home/info")
    suspend fun getHomeInfo(@Body request: HomeInfoRequest): BaseRequestResult<HomeInfoResponse>
}
