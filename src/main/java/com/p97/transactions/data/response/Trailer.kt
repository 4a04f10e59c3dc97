package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

/** Read and written by [TrailerJsonAdapter]. */
@JsonClass(generateAdapter = true)
data class Trailer(
    val name: String? = null,
    val trailerNumber: String? = null,
)
