package com.p97.i18n.data.languages

import com.squareup.moshi.JsonClass

/** One language the server offers, with its translated strings by key. */
@JsonClass(generateAdapter = false)
data class LanguageTable(
    val languageId: String,
    val name: String,
    val isDefault: Boolean?,
    val createdAt: Long,
    val updatedAt: Long,
    val strings: Map<String, String> = emptyMap(),
)
