package com.p97.userprofile.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.userprofile.data.responses.UserInputItem
import retrofit2.http.GET

interface ProfileApiServices {

    @GET("v5/userinput")
    suspend fun getUserInput(): BaseRequestResult<Array<UserInputItem>>
}
