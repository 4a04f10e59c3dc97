/*
 * Checks the date helpers in this package. The first test covers the GMT expiry check on server
 * timestamps, with and without a fraction of a second. The second covers the Date extensions for
 * day bounds, same-month comparison, future checks and formatting. Dates there are built with the
 * default Calendar, so the bounds are checked in the device's time zone.
 */
package com.p97.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

class DateUtilsTest {

    @Test
    fun zeroHoursExpiryIsReadInGmtAndToleratesBadInput() {
        // The second argument tells whether the string has a fractional part. 2001 is long past
        // and 2999 far ahead of any run.
        assertTrue(isZiplineDateExpiredGMT("2001-02-03T04:05:06Z", false))
        assertFalse(isZiplineDateExpiredGMT("2999-02-03T04:05:06Z", false))
        assertTrue(isZiplineDateExpiredGMT("2001-02-03T04:05:06.1234567Z", true))
        // Empty and unparsable strings count as not expired rather than throwing.
        assertFalse(isZiplineDateExpiredGMT("", false))
        assertFalse(isZiplineDateExpiredGMT("not a date", false))
    }

    @Test
    fun dayBoundsAndMonthComparison() {
        val noon = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 10, 12, 30, 0) }.time
        val start = Calendar.getInstance().apply { time = atStartOfDay(noon) }
        val end = Calendar.getInstance().apply { time = atEndOfDay(noon) }
        // Start of day keeps the day and clears the hour, minute and second.
        assertEquals(listOf(10, 0, 0, 0), listOf(start[Calendar.DAY_OF_MONTH], start[Calendar.HOUR_OF_DAY], start[Calendar.MINUTE], start[Calendar.SECOND]))
        // End of day is 23:59 with 999 milliseconds, the last millisecond of that day.
        assertEquals(listOf(10, 23, 59, 999), listOf(end[Calendar.DAY_OF_MONTH], end[Calendar.HOUR_OF_DAY], end[Calendar.MINUTE], end[Calendar.MILLISECOND]))
        assertTrue(noon.isSameMonth(atStartOfDay(noon)))
        val nextYear = Calendar.getInstance().apply { time = noon; add(Calendar.YEAR, 1) }.time
        // The same month a year later is not the same month, so the year is compared too.
        assertFalse(noon.isSameMonth(nextYear))
        assertFalse(noon.isInFuture())
        assertTrue(Date(System.currentTimeMillis() + 60_000).isInFuture())
        assertEquals("2024-03-10", noon.convertToFormat("yyyy-MM-dd"))
    }
}
