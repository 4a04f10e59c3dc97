/*
 * A station's car wash status and offered wash items, both optional.
 */
package com.p97.stations.data.network.response.gasstation

import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem

data class CarWashService(
    val status: String? = null,
    val carWashItems: List<CarWashItem>? = null
)
