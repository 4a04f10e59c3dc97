package com.p97.stations.data.network.response.gasstation

/** A station service the map can be filtered by; name is the text in Station.services. */
data class OtherService(
    val key: String,
    val name: String
)
