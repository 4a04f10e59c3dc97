package com.p97.interstitials.model.response

/** The offers with interstitial contents for the zones, and the zones those contents are for. */
data class ZonedOfferResponse(
    val intersticeZones: List<InterstitialZonesResponse>?,
    val offers: List<Offer>,
) {
    data class Offer(
        val interstitialZoneContents: List<InterstitialZoneContent>,
    )

    /** What one interstitial shows in the zone [zoneInfoId]: card layout, texts and up to two call-to-action links. */
    data class InterstitialZoneContent(
        val zoneInfoId: String?,
        val id: String?,
        val cardDisplayType: String?,
        val imageUrl: String?,
        val headline: String?,
        val description: String?,
        val linkType: String?,
        val linkType2: String?,
        val ctaText: String?,
        val ctaText2: String?,
        val url: String?,
        val url2: String?,
    )
}
