package com.p97.interstitials.model.request

/** Reports that the user (or, signed out, the device token) has seen the interstitial content [contentId]. */
data class UpdateUserInterstitialDataRequest(
    val contentId: String?,
    val userId: String?,
    val interstitialViewTokenId: String?,
)
