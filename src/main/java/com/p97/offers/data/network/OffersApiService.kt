package com.p97.offers.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.offers.data.response.Offer
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The offers list near a place (or at a store) and the signed-in user's marks on an offer. A mark is set with POST
 * and taken back with DELETE; both answer the offer as it now stands for the user.
 */
interface OffersApiService {

    @GET("offers/v4/unauthenticated")
    suspend fun getOffersNoAuth(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("storeId") storeId: String?
    ): BaseRequestResult<List<Offer>>

    @GET("offers/v4")
    suspend fun getOffers(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("storeId") storeId: String?
    ): BaseRequestResult<List<Offer>>

    @POST("offers/{offerId}/favorite")
    suspend fun addFavorite(@Path("offerId") offerId: String): BaseRequestResult<Offer>

    @DELETE("offers/{offerId}/favorite")
    suspend fun removeFavorite(@Path("offerId") offerId: String): BaseRequestResult<Offer>

    @POST("offers/{offerId}/redeem")
    suspend fun redeem(@Path("offerId") offerId: String): BaseRequestResult<Offer>

    @DELETE("offers/{offerId}/redeem")
    suspend fun cancelRedeem(@Path("offerId") offerId: String): BaseRequestResult<Offer>

    @POST("offers/{offerId}/activation")
    suspend fun activate(@Path("offerId") offerId: String): BaseRequestResult<Offer>

    @DELETE("offers/{offerId}/activation")
    suspend fun deactivate(@Path("offerId") offerId: String): BaseRequestResult<Offer>
}
