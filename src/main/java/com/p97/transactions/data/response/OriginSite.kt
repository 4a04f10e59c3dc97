package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

/** Read and written by [OriginSiteJsonAdapter]. */
@JsonClass(generateAdapter = true)
data class OriginSite(
    val siteId: String? = null,
    val partnerSiteId: String? = null,
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val address: String? = null,
)
