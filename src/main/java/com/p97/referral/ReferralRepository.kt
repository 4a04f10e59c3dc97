package com.p97.referral

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.referral.data.ReferStateResponse
import com.p97.referral.data.ReferralCodeResponse
import com.p97.referral.data.ReferralApiService

/** The referral program state of the signed-in user, whose id is set once it is known. */
class ReferralRepository(
    application: Application,
    private val apiService: ReferralApiService,
) : BaseRepository(application) {

    private var userId: String? = null

    fun setUserId(userId: String) {
        this.userId = userId
    }

    suspend fun referralCode(): Resource<ReferralCodeResponse> = callWithErrorHandling {
        apiService.referralCode()
    }

    suspend fun referState(): Resource<ReferStateResponse> = callWithErrorHandling {
        apiService.referState(userId)
    }
}
