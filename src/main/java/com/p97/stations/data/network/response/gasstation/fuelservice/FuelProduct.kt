package com.p97.stations.data.network.response.gasstation.fuelservice

import com.p97.i18n.utils.getLocalizedString
import com.squareup.moshi.Json

/** One fuel a station sells; creditPrice is per unit of volume in currencyCode. */
data class FuelProduct(
    val key: ProductKey? = null,
    val name: String? = null,
    val productCode: String? = null,
    val creditPrice: Float? = null,
    val currencyCode: String? = null
) {
    val productName: String?
        get() = name

    /** The fuel grade, sent as a one-letter key. */
    enum class ProductKey(private val localizationKey: String, private val defaultName: String) {
        @Json(name = "R")
        REGULAR("fuel_grade_regular", "Regular"),

        @Json(name = "M")
        MIDGRADE("fuel_grade_midgrade", "Midgrade"),

        @Json(name = "P")
        PREMIUM("fuel_grade_premium", "Premium"),

        UNKNOWN("fuel_grade_unknown", "Fuel");

        /** The translation of the grade's key, or its plain English name when there is none. */
        fun translatedName(): String {
            val translated = getLocalizedString(localizationKey)
            return if (translated.equals(localizationKey, true)) defaultName else translated
        }

        /** The grade's name followed by the product code when there is one, e.g. "Regular 001". */
        fun localizedFullString(productCode: String?): String =
            if (productCode.isNullOrEmpty()) translatedName() else "${translatedName()} $productCode"
    }
}
