package com.p97.stations

/**
 * Settings of the stations feature: filterTag are the tag chips the map filters by, filterFuelBrands the
 * brands every station search is limited to (null: all).
 */
class StationsConfig(
    val googlePlaceApiKey: String,
    val filterTag: Array<String>,
    val filterFuelBrands: Array<String>?,
    val isPricesEnabled: Boolean,
    val isMapClusteringEnabled: Boolean,
    val canRedeemPoints: Boolean,
    val isFleet: Boolean
)
