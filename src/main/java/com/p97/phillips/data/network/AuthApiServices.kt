/*
 * Retrofit endpoints for calls made with an authenticated client. By extending the
 * unauthenticated, wallet and payments service interfaces, one Retrofit proxy of this type serves
 * all of their endpoints too. Every call is a suspend function that returns a BaseRequestResult
 * wrapper; calls whose response carries no data use EmptyRequestResult.
 */
package com.p97.phillips.data.network

import com.p97.network.data.request.KountRequest
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.payments.network.PaymentsModuleApiServices
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.phillips.data.network.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.phillips.data.network.response.MigratedUserResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.wallets.data.network.WalletModuleApiServices
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit resolves a path with a leading slash, such as the terms and conditions one, against the
 * host root and drops any path in the base URL; paths without the slash are appended to the base
 * URL.
 */
interface AuthApiServices : NonAuthApiServices, WalletModuleApiServices, PaymentsModuleApiServices {

    /**
     * Withdraw consent from the terms and conditions.
     */
    @DELETE("/termsandconditions")
    suspend fun withdrawConsent(): BaseRequestResult<EmptyRequestResult>


    /**
     * Requests the user's data.
     */
    @GET("user/data")
    suspend fun requestUserData(): BaseRequestResult<EmptyRequestResult>

    /**
     * Deletes the user's data.
     */
    @DELETE("user/data")
    suspend fun deleteUserData(): BaseRequestResult<EmptyRequestResult>

    /**
     * Takes the same ZonedOfferRequest body as getZonedOffersNoAuth but posts to the authenticated
     * path.
     */
    @POST("offers/v4/zoned")
    suspend fun getZonedOffers(@Body zonedOfferRequest: ZonedOfferRequest): BaseRequestResult<ZonedOfferResponse>

    /**
     * The response is a single InterstitialZoneContent, not a full ZonedOfferResponse.
     */
    @POST("user/interstitial")
    suspend fun updateUserInterstitialData(@Body updateUserInterstitialDataRequest: UpdateUserInterstitialDataRequest): BaseRequestResult<ZonedOfferResponse.InterstitialZoneContent>

    @GET("migrated-user")
    suspend fun getMigratedUser(): BaseRequestResult<MigratedUserResponse>

    /**
     * Sets the JSON content type explicitly, next to the converter's body serialization.
     */
    @Headers("Content-Type: application/json")
    @POST("v5/user/login")
    suspend fun sendKountDataPostLogin(
        @Body body: KountRequest
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * Has the same response type as getInterstitialZones and differs only by the unauthenticated
     * path segment.
     */
    @GET("offers/interstitialzones/unauthenticated")
    suspend fun getInterstitialZonesUnauthenticated(): BaseRequestResult<List<InterstitialZonesResponse>>

    @GET("offers/interstitialzones")
    suspend fun getInterstitialZones(): BaseRequestResult<List<InterstitialZonesResponse>>
}
