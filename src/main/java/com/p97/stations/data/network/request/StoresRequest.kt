package com.p97.stations.data.network.request

/** Stations within radius miles of a point, of the given brands and with all the given services. */
data class StoresRequest(
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val fuelBrands: Array<String>?,
    val pageSize: Int,
    val services: Array<String>?
)
