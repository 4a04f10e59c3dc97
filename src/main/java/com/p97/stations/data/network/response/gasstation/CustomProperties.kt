package com.p97.stations.data.network.response.gasstation

/** A named extra value the server attaches to a station. */
data class CustomProperties(
    val key: String? = null,
    val value: String? = null
)
