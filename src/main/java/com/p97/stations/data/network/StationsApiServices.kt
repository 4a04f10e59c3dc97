/*
 * Retrofit endpoints of the stations feature. Most come in pairs, a signed-in path and an
 * unauthenticated one, and the caller picks which; the two searches return a Call to execute or
 * enqueue, all others suspend.
 */
package com.p97.stations.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.data.network.request.StationInfoRequest
import com.p97.stations.data.network.request.StationsFavoriteRequest
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.StationInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The stations API; the "unauthenticated" paths serve a user who is not signed in. */
interface StationsApiServices {

    /**
     * The services a search can be narrowed by, as listed by the server.
     */
    @GET("stores/v5/filters")
    suspend fun getFilters(): BaseRequestResult<List<OtherService>>

    @POST("stores/v5/search/unauthenticated")
    fun getStores(@Body request: StoresRequest): Call<BaseRequestResult<StationsResponse>>

    @POST("stores/v5/search")
    fun getStoresAuth(@Body request: StoresRequest): Call<BaseRequestResult<StationsResponse>>

    /**
     * The reply is an array of strings, not the updated station.
     */
    @POST("stores/v5/favorite")
    suspend fun updateFavorite(@Body request: StationsFavoriteRequest): BaseRequestResult<Array<String>>

    @GET("stores/v5/{storeId}/unauthenticated")
    suspend fun getStoreDetails(@Path("storeId") id: String): BaseRequestResult<Station>

    @GET("stores/v5/{storeId}")
    suspend fun getStoreDetailsAuth(@Path("storeId") id: String): BaseRequestResult<Station>

    /**
     * The payload type is nullable, so a successful reply may still carry no station info.
     */
    @POST("stores/v5/info/unauthenticated")
    suspend fun getNonAuthorizedHomeInfo(@Body request: StationInfoRequest): BaseRequestResult<StationInfoResponse?>

    @POST("stores/v5/info")
    suspend fun getAuthorizedHomeInfo(@Body request: StationInfoRequest): BaseRequestResult<StationInfoResponse?>
}
