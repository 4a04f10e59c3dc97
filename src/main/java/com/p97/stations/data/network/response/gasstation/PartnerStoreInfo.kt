package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Read and written by PartnerStoreInfoJsonAdapter, which Moshi finds by name. */
@JsonClass(generateAdapter = true)
data class PartnerStoreInfo(
    @Json(name = "Skip")
    val skip: Skip? = null
)
