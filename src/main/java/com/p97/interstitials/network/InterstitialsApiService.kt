/*
 * Declares the interstitial endpoints for Retrofit. Each path resolves against the Retrofit base
 * URL, and each answer arrives wrapped in BaseRequestResult. Zones and zoned offers come in pairs:
 * one path for signed-in users and one unauthenticated path.
 */
package com.p97.interstitials.network

import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.phillips.data.network.request.ZonedOfferRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The interstitial endpoints, at the paths the app's AuthApiServices/NonAuthApiServices name. */
interface InterstitialsApiService {

    /**
     * InterstitialsRepository calls this when its isAuthorized flag is false.
     */
    @GET("offers/interstitialzones/unauthenticated")
    suspend fun getInterstitialZonesUnauthenticated(): BaseRequestResult<List<InterstitialZonesResponse>>

    @GET("offers/interstitialzones")
    suspend fun getInterstitialZones(): BaseRequestResult<List<InterstitialZonesResponse>>

    /**
     * Takes the same ZonedOfferRequest body as getZonedOffers; InterstitialsRepository picks it
     * for signed-out users.
     */
    @POST("offers/v4/zoned/unauthenticated")
    suspend fun getZonedOffersNoAuth(@Body zonedOfferRequest: ZonedOfferRequest): BaseRequestResult<ZonedOfferResponse>

    @POST("offers/v4/zoned")
    suspend fun getZonedOffers(@Body zonedOfferRequest: ZonedOfferRequest): BaseRequestResult<ZonedOfferResponse>

    /** Answers the content that was seen. */
    @POST("user/interstitial")
    suspend fun updateUserInterstitialData(
        @Body updateUserInterstitialDataRequest: UpdateUserInterstitialDataRequest
    ): BaseRequestResult<ZonedOfferResponse.InterstitialZoneContent>
}
