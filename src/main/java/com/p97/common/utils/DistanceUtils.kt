/*
 * Formats a distance given in meters as a short display string. It uses feet and miles for the US,
 * MM and LR country codes, and meters and kilometers through an ICU MeasureFormat for every other
 * code. The locale, formatter and country code are cached in mutable fields. Both format functions
 * call isImperialLocale first, which calls getLocale; getLocale rebuilds the formatter and code
 * whenever the default locale has changed, so units follow the current locale.
 */
package com.p97.common.utils

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object DistanceUtils {

    var currentLocale: Locale = Locale.getDefault()
    var fmtFr = MeasureFormat.getInstance(ULocale.getDefault(), MeasureFormat.FormatWidth.SHORT)
    var countryCode: String = Locale.getDefault().country.uppercase(Locale.getDefault())

    fun getLocale(): Locale {
        if (currentLocale != Locale.getDefault()) {
            currentLocale = Locale.getDefault()
            fmtFr = MeasureFormat.getInstance(ULocale.getDefault(), MeasureFormat.FormatWidth.SHORT)
            countryCode =
                currentLocale.country.uppercase(currentLocale)
        }
        return currentLocale
    }

    /**
     * Imperial output shows whole feet under 0.25 mi, whole miles over 10 mi, and one decimal
     * otherwise; e.g. 1000 m is 0.621 mi, shown as "0.6 mi", and 200 m gives "656 ft". Metric
     * output shows whole meters under 1 km, whole kilometers over 10 km, and otherwise one decimal
     * rounded half up, so 2345 m gives 2.3 km. Negative input gives an empty string, and exactly
     * 10 falls into the one-decimal case.
     */
    fun formatDecimalDistanceInMeters(distance: Double): String {
        return if (isImperialLocale()) {
            val miles = 0.621371f * (distance / 1000)
            val format = DecimalFormat("#")
            when {
                miles < 0.0 -> ""
                miles < 0.25 && miles >= 0.0 -> format.format(miles * 5280) + " ft"
                miles > 10 -> "${miles.roundToInt()} mi"
                else -> DecimalFormat("#.#").format(miles) + " mi"
            }
        } else {
            val km = distance / 1000
            when {
                km < 0.0 -> ""
                km < 1.0 && km >= 0.0 -> fmtFr.format(
                    Measure(
                        (km * 1000).roundToInt(),
                        MeasureUnit.METER
                    )
                )

                km > 10 -> fmtFr.format(Measure(km.roundToInt(), MeasureUnit.KILOMETER))

                else -> fmtFr.format(
                    Measure(
                        BigDecimal(km).setScale(1, RoundingMode.HALF_UP).toDouble(),
                        MeasureUnit.KILOMETER
                    )
                )
            }
        }
    }

    /**
     * Uses the same thresholds and rounding as formatDecimalDistanceInMeters. Only the imperial
     * unit words come from the caller; metric units still come from the formatter.
     */
    @JvmStatic
    fun formatDecimalDistanceInMiles(
        distanceInMeters: Double,
        feet: String = "feet",
        miles: String = "miles"
    ): String {
        return if (isImperialLocale()) {
            val _miles = 0.621371f * (distanceInMeters / 1000)
            val format = DecimalFormat("#")
            when {
                _miles < 0.0 -> ""
                _miles < 0.25 && _miles >= 0.0 -> format.format(_miles * 5280) + " $feet"
                _miles > 10 -> "${_miles.roundToInt()} $miles"
                else -> DecimalFormat("#.#").format(_miles) + " $miles"
            }

        } else {
            val km = distanceInMeters / 1000
            when {
                km < 0.0 -> ""
                km < 1.0 && km >= 0.0 -> fmtFr.format(
                    Measure(
                        (km * 1000).roundToInt(),
                        MeasureUnit.METER
                    )
                )

                km > 10 -> fmtFr.format(Measure(km.roundToInt(), MeasureUnit.KILOMETER))

                else -> fmtFr.format(
                    Measure(
                        BigDecimal(km).setScale(1, RoundingMode.HALF_UP).toDouble(),
                        MeasureUnit.KILOMETER
                    )
                )
            }
        }
    }

    fun isImperialLocale(): Boolean {
        getLocale()
        // Only US, MM and LR count as imperial; every other code, including an empty one, gives
        // false.
        var isUS = true
        try {
            when (countryCode) {
                "US" -> {
                    isUS = true
                }
                "MM" -> {
                    isUS = true
                }
                "LR" -> {
                    isUS = true
                }
                else -> {
                    isUS = false
                }
            }
        } catch (ex: Exception) {
            Log.i("countryCode", ex.localizedMessage)
        }

        return isUS
    }
}
