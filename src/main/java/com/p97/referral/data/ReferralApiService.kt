package com.p97.referral.data

import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.GET
import retrofit2.http.Query

interface ReferralApiService {
    /** The referral state of the signed-in user; userId, when given, must be that user's id. */
    /** The signed-in user's own referral code. */
    @GET("referral/code")
    suspend fun referralCode(): BaseRequestResult<ReferralCodeResponse>

    @GET("referral/state")
    suspend fun referState(@Query("userId") userId: String?): BaseRequestResult<ReferStateResponse>
}
