/*
 * Latitude and longitude of a point; each defaults to 0.0 when missing.
 */
package com.p97.stations.data.network.response.gasstation

data class GeoLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
