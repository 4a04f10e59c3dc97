package com.p97.passcode.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import retrofit2.http.GET

interface PasscodeApiServices {

    @GET("v5/passcode/status")
    suspend fun getPasscodeStatus(): BaseRequestResult<PasscodeStatusResponse>
}
