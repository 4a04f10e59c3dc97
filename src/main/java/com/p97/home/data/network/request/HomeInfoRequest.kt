package com.p97.home.data.network.request

/** The station with storeId, or without one the station nearest to the point; channelId is the device's push channel. */
data class HomeInfoRequest(
    val latitude: Double?,
    val longitude: Double?,
    val storeId: String?,
    val channelId: String?,
)
