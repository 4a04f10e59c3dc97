package com.p97.uitransactiondetails.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** Date and time of a receipt from the station's local time as the server sends it (ISO, e.g. "2024-01-05T16:30:00"). */
object FormatterBindingAdapters {

    private val DATE_FORMAT = DateTimeFormatter.ofPattern("MMM d, yyyy")
    private val TIME_FORMAT = DateTimeFormatter.ofPattern("h:mm a")

    @BindingAdapter("transactionDetailsDateFromString")
    @JvmStatic
    fun transactionDetailsDateFromString(textView: TextView, dateTime: String?) {
        textView.text = format(dateTime, DATE_FORMAT)
    }

    @BindingAdapter("transactionDetailsTimeFromString")
    @JvmStatic
    fun transactionDetailsTimeFromString(textView: TextView, dateTime: String?) {
        textView.text = format(dateTime, TIME_FORMAT)
    }

    /** An empty text for no date; a text that is not an ISO local date-time is shown as it is. */
    private fun format(dateTime: String?, formatter: DateTimeFormatter): String {
        if (dateTime.isNullOrEmpty()) return ""
        return try {
            LocalDateTime.parse(dateTime).format(formatter)
        } catch (e: DateTimeParseException) {
            dateTime
        }
    }
}
