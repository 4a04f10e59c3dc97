package com.p97.stations.data.network.response.gasstation

import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct

/** One pump of a station's fuel service. */
data class FuelingPoint(
    val pumpNumber: Int,
    val pumpStatus: String? = null,
    val fuelProducts: List<FuelProduct>? = null
)
