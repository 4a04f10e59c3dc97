/*
 * Checks that OperationTimeConverter builds seven rows starting at the requested weekday and
 * formats times as "HH:mm - HH:mm". A day without times gets a null row, and a converter given no
 * times at all leaves its first row null.
 */
package com.p97.stations.data.repository

import com.p97.stations.data.network.response.gasstation.OperationTime
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OperationTimeConverterTest {

    @Test
    fun theWeekStartsAtTheGivenDayAndAClosedDayHasNoRow() {
        val time = OperationTime(
            sundayOpen = null, sundayClose = null,
            mondayOpen = "06:00:00", mondayClose = "22:00:00",
            saturdayOpen = "08:00:00", saturdayClose = "20:00:00"
        )
        val week = OperationTimeConverter(time).getHoursOfOperation(Calendar.SATURDAY)
        assertEquals(7, week.size)
        assertEquals("08:00 - 20:00", week[0]?.hourString)
        // Sunday follows Saturday here, and its null times give no row.
        assertNull(week[1])
        assertEquals("06:00 - 22:00", week[2]?.hourString)
        assertNull(OperationTimeConverter(null).getHoursOfOperation(Calendar.MONDAY).first())
    }
}
