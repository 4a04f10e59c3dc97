/*
 * A thin layer between the loyalty screens and LoyaltyApiService. Each method makes one call and
 * returns its outcome as a Resource built by BaseRepository.callWithErrorHandling. Arguments pass
 * through unchanged, except that enroll unwraps its request into the map the endpoint takes.
 */
package com.p97.loyalty.data.network.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.KRSSecurityQuestions
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.loyalty.data.network.response.LoyaltyProfileResponse
import com.p97.loyalty.data.network.response.VerifyActivationOrPinCodeResponse

/**
 * Built with the Application that BaseRepository needs and the Retrofit service that does the
 * network work.
 */
class LoyaltyRepository(
    application: Application,
    private val apiService: LoyaltyApiService,
) : BaseRepository(application) {

    suspend fun getLoyaltyCards(): Resource<LoyaltyCardsResponse> = callWithErrorHandling {
        apiService.getLoyaltyCards()
    }

    suspend fun verifyPinCode(body: VerifyPinCodeRequestData): Resource<VerifyActivationOrPinCodeResponse> =
        callWithErrorHandling { apiService.verifyPinCode(body) }

    suspend fun loyaltyProfile(request: LoyaltyProfileRequest): Resource<LoyaltyProfileResponse> =
        callWithErrorHandling { apiService.loyaltyProfile(request) }

    suspend fun postFisCardInfo(body: LoyaltyCardData): Resource<LoyaltyProfileResponse> = callWithErrorHandling {
        apiService.postFisCardInfo(body)
    }

    /**
     * Retrofit URL-encodes id and inserts it into the {loyaltyCardId} segment of the DELETE path.
     */
    suspend fun deleteLoyaltyCard(id: String): Resource<LoyaltyCard> = callWithErrorHandling {
        apiService.deleteLoyaltyCard(id)
    }

    /**
     * Typed Resource<Any> because the endpoint's answer is declared as Any, so it has no fixed
     * shape.
     */
    suspend fun redeemPromoCode(request: RedeemPromoCodeRequest): Resource<Any> = callWithErrorHandling {
        apiService.redeemPromoCode(request)
    }

    /** Enrols the holder with the answers of the enrolment steps; answers the new card. */
    suspend fun enroll(request: KrsEnrollRequest): Resource<LoyaltyCard> = callWithErrorHandling {
        // request.value is the map that goes out as the body of loyalty/enroll.
        apiService.enroll(request.value)
    }

    suspend fun securityQuestions(): Resource<KRSSecurityQuestions> = callWithErrorHandling {
        apiService.securityQuestions()
    }
}
