package com.p97.stations.data.repository

import com.p97.stations.data.network.response.gasstation.OperationTime
import java.text.DateFormatSymbols

/** A station's opening times as rows of the week: the day's name and its hours ("06:00 - 22:00"). */
class OperationTimeConverter(private val operationTime: OperationTime?) {

    class HoursOfOperation(val dayName: String?, val hourString: String?)

    /**
     * The seven days from dayOfWeek (Calendar's 1 = Sunday … 7 = Saturday) on; a day without opening times, or every
     * day when the station sends none, is null.
     */
    fun getHoursOfOperation(dayOfWeek: Int): List<HoursOfOperation?> {
        val time = operationTime ?: return List(7) { null }
        val opens = with(time) {
            listOf(sundayOpen, mondayOpen, tuesdayOpen, wednesdayOpen, thursdayOpen, fridayOpen, saturdayOpen)
        }
        val closes = with(time) {
            listOf(sundayClose, mondayClose, tuesdayClose, wednesdayClose, thursdayClose, fridayClose, saturdayClose)
        }
        val dayNames = DateFormatSymbols.getInstance().weekdays
        return (0 until 7).map { offset ->
            val day = (dayOfWeek - 1 + offset) % 7
            val open = opens[day]
            val close = closes[day]
            if (open == null || close == null) null
            else HoursOfOperation(dayNames[day + 1], "${open.take(5)} - ${close.take(5)}")
        }
    }
}
