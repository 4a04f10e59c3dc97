/*
 * The stations a store search returns; the list may be absent.
 */
package com.p97.stations.data.network.response

import com.p97.stations.data.network.response.gasstation.Station

data class StationsResponse(
    val data: List<Station>?
)
