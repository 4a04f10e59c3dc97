package com.p97.stations.data.network.request

/** The station with storeId, or without one the station nearest to the point. */
data class StationInfoRequest(
    val latitude: Double,
    val longitude: Double,
    val storeId: String?
)
