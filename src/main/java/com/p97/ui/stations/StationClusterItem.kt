/*
 * Adapts a Station to the clustering library's ClusterItem, exposing its coordinates, name and
 * tenant id as position, title and snippet, plus the selection, favorite, fuel price and mobile
 * payment values the marker renderer reads.
 */
package com.p97.ui.stations

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.storePrice

class StationClusterItem(
    val station: Station,
    private val selected: Boolean,
    private val showFuelPrices: Boolean = true
) : ClusterItem {

    override fun getPosition(): LatLng = LatLng(station.geoLocation.latitude, station.geoLocation.longitude)
    override fun getTitle(): String? = station.storeName
    override fun getSnippet(): String? = station.tenantId
    override fun getZIndex(): Float? = null

    fun getId(): String = station.storeId
    fun isSelected(): Boolean = this.selected
    fun isFavorite(): Boolean = station.isFavorite
    /**
     * Returns null when prices are hidden, which the renderer treats like an empty price and hides
     * the price text.
     */
    fun getFuelPrice(): String? = if (showFuelPrices) station.storePrice(false) else null
    fun isMobilePaymentAvailable(): Boolean = station.mobilePaymentStatus.isMobilePaymentAvailable
}
