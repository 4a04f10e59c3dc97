/*
 * Body that sets or clears the favorite mark on the store with storeId.
 */
package com.p97.stations.data.network.request

data class StationsFavoriteRequest(
    val storeId: String,
    val isFavorite: Boolean
)
