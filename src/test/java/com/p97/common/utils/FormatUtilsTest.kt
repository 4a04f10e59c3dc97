/*
 * Checks price, discount and distance formatting. The default locale is set to US before each test
 * and restored after, since the expected strings are US formats. Prices are cut to the given
 * number of decimals rather than rounded, and the superscript form raises the third decimal.
 */
package com.p97.common.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormatUtilsTest {
    private val saved = Locale.getDefault()

    @Before
    fun usLocale() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun pricesRoundDownAndMarkTheLastDigit() {
        // 1.239 gives $1.23, not $1.24: the extra digit is dropped. Passing 3 keeps it.
        assertEquals("$1.23", formatPrice(1.239, "USD"))
        assertEquals("$1.239", formatPrice(1.239, "USD", 3))
        // The third decimal, 9, is written as a superscript digit. Zero gives an empty string
        // instead of a price.
        assertEquals("$3.45⁹", formatPriceWithSuperScript(3.459f, "USD"))
        assertEquals("", formatPriceWithSuperScript(0f, "USD"))
    }

    @Test
    fun discountsGetAMinusOnlyWhenPositive() {
        // A positive amount gets a leading minus by default. Zero, or passing false, leaves it
        // off.
        assertEquals("-$0.50", formatDiscountPrice(0.5, "USD"))
        assertEquals("$0.00", formatDiscountPrice(0.0, "USD"))
        assertEquals("$0.50", formatDiscountPrice(0.5, "USD", false))
        assertEquals("-XPF 120.0", formatDiscountPrice(120.0, "XPF", true))
    }

    @Test
    fun distancesUseFeetAndMilesInTheUs() {
        // 100 m is about 328 feet. 5000 m is 3.1 miles to one decimal, and 20000 m rounds to 12
        // mi.
        assertEquals("328 feet", DistanceUtils.formatDecimalDistanceInMiles(100.0))
        assertEquals("3.1 miles", DistanceUtils.formatDecimalDistanceInMiles(5000.0))
        assertEquals("12 mi", DistanceUtils.formatDecimalDistanceInMeters(20000.0))
        // Only the default locale changes here, and the @After restores it.
        Locale.setDefault(Locale.GERMANY)
        assertEquals(false, DistanceUtils.isImperialLocale())
    }
}
