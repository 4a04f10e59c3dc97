/*
 * Request body for the zoned offer endpoints: location, radius, store ids, the current zone, and
 * the zones already viewed. The viewed zones are serialized under the key intersticeZoneViewed.
 * With the default values the request sends coordinates 0.0, 0.0, radius 0.0, an empty store list
 * and nulls.
 */
package com.p97.phillips.data.network.request

import com.squareup.moshi.Json

data class ZonedOfferRequest(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val radius: Double? = 0.0,
    val storeIds: List<String> = ArrayList(),
    val currentZoneId: String? = null,
    @Json(name = "intersticeZoneViewed") val interstitialZones: List<IntersticeZone>? = null
) {
    /**
     * currentZoneId is quoted, so a missing value prints as 'null'.
     */
    override fun toString(): String {
        return "ZonedOfferRequest{\n latitude=$latitude\n longitude=$longitude\n radius=$radius\n storeIds=$storeIds\n currentZoneId='$currentZoneId'\n interstitialZones=$interstitialZones}"
    }

    /**
     * Each entry names one viewed zone and the offer ids shown in it.
     */
    data class IntersticeZone(val zoneId: String? = null, val offerIds: List<String>? = null) {
        override fun toString(): String {
            return "InterstitialZones{\n zoneId='$zoneId'\n offerIds=$offerIds}\n"
        }
    }
}
