package com.p97.i18n.data.config

/**
 * [prefixCustomStrings] is the prefix of the app's own string keys; LocalizationRepository rewrites keys
 * towards it ([keyPrefix]).
 */
data class I18nConfig(
    val apiKey: String,
    val prefixCustomStrings: String?,
) {
    val keyPrefix: String? get() = prefixCustomStrings
}
