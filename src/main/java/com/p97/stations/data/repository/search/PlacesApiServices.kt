package com.p97.stations.data.repository.search

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.data.network.response.gasstation.GeoLocation
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The map's place search: the places and stations a text names, and where one of them is. */
interface PlacesApiServices {

    @GET("places/autocomplete")
    suspend fun getSuggestions(@Query("input") input: String): BaseRequestResult<List<SuggestionItem>>

    @GET("places/{placeId}")
    suspend fun getPlace(@Path("placeId") placeId: String): BaseRequestResult<GeoLocation>
}
