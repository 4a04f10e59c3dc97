/*
 * A station's loyalty service, carrying only its optional status text.
 */
package com.p97.stations.data.network.response.gasstation

data class LoyaltyServiceInfo(
    val status: String? = null
)
