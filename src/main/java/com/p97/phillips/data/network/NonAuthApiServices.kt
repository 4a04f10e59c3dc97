/*
 * Retrofit endpoint for zoned offers that needs no authentication; AuthApiServices extends this
 * interface, so the authenticated proxy exposes this call as well.
 */
package com.p97.phillips.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.phillips.data.network.request.ZonedOfferRequest
import com.p97.interstitials.model.response.ZonedOfferResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NonAuthApiServices {
    @POST("offers/v4/zoned/unauthenticated")
    suspend fun getZonedOffersNoAuth(@Body zonedOfferRequest: ZonedOfferRequest): BaseRequestResult<ZonedOfferResponse>
}
