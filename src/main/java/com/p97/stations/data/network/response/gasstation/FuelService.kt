/*
 * A station's fuel status, products and pumps; each may be absent, defaulting to null.
 */
package com.p97.stations.data.network.response.gasstation

import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct

data class FuelService(
    val status: String? = null,
    val fuelProducts: Array<FuelProduct>? = null,
    val fuelingPoints: List<FuelingPoint>? = null
)
