package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

/** Read and written by [TenantJsonAdapter]. */
@JsonClass(generateAdapter = true)
data class Tenant(
    val tenantId: String? = null,
    val name: String? = null,
)
