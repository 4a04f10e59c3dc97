package com.p97.interstitials.model.response

/** A place in the app where interstitials show, e.g. zoneName "Home". */
data class InterstitialZonesResponse(
    val zoneName: String,
    val zoneId: String,
)
