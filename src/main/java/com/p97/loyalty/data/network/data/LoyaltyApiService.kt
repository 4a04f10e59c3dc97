package com.p97.loyalty.data.network.data

import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.KRSSecurityQuestions
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.loyalty.data.network.response.LoyaltyProfileResponse
import com.p97.loyalty.data.network.response.VerifyActivationOrPinCodeResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The signed-in user's rewards cards, their points and promo codes. */
interface LoyaltyApiService {

    @GET("loyalty/cards")
    suspend fun getLoyaltyCards(): BaseRequestResult<LoyaltyCardsResponse>

    /** Checks the card holder's PIN and last name; a verified card is added to the user's cards. */
    @POST("loyalty/cards/verify")
    suspend fun verifyPinCode(@Body body: VerifyPinCodeRequestData): BaseRequestResult<VerifyActivationOrPinCodeResponse>

    @POST("loyalty/profile")
    suspend fun loyaltyProfile(@Body request: LoyaltyProfileRequest): BaseRequestResult<LoyaltyProfileResponse>

    @POST("loyalty/cards/info")
    suspend fun postFisCardInfo(@Body body: LoyaltyCardData): BaseRequestResult<LoyaltyProfileResponse>

    /** Answers the removed card. */
    @DELETE("loyalty/cards/{loyaltyCardId}")
    suspend fun deleteLoyaltyCard(@Path("loyaltyCardId") id: String): BaseRequestResult<LoyaltyCard>

    /** Answers the redeemed promotion. */
    @POST("loyalty/promocode/redeem")
    suspend fun redeemPromoCode(@Body request: RedeemPromoCodeRequest): BaseRequestResult<Any>

    /** Answers the holder's new card, or the card of cardNumber when its activationCode matches. */
    @POST("loyalty/enroll")
    suspend fun enroll(@Body body: Map<String, String>): BaseRequestResult<LoyaltyCard>

    @GET("loyalty/securityquestions")
    suspend fun securityQuestions(): BaseRequestResult<KRSSecurityQuestions>
}
