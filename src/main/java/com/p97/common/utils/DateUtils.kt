/*
 * Provides helpers for comparing, formatting and clamping dates. Day boundaries use the device's
 * default zone. The expiry check parses timestamps as UTC through one of two shared
 * SimpleDateFormat instances returned by getZeroHoursFormat.
 */
package com.p97.common.utils

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

fun Date.isSameMonth(anotherDate: Date): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.time = this

    val cal2 = Calendar.getInstance()
    cal2.time = anotherDate

    // Era is compared too, so that 5 BC and AD 5 never count as the same month.
    return cal1[Calendar.ERA] == cal2[Calendar.ERA] &&
            cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
            cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
}

fun Date.isInFuture(): Boolean {
    val cal = Calendar.getInstance()
    cal.time = this

    val now = Calendar.getInstance()
    return cal.timeInMillis > now.timeInMillis
}

fun Date.convertToFormat(format: String): String {
    return SimpleDateFormat(format, Locale.US).format(this)
}

/**
 * Returns false for an empty string and for any text that fails to parse, since the exception is
 * only printed. Expired means the current time is strictly past the parsed instant.
 */
fun isZiplineDateExpiredGMT(expDate: String, seconds: Boolean): Boolean {
    var isExpired = false
    if (expDate.isNotEmpty()) {
        try {
            val format = getZeroHoursFormat(seconds)
            // This zone is set on the shared format instance, so it stays in place for later
            // callers of getZeroHoursFormat.
            format.timeZone = SimpleTimeZone(SimpleTimeZone.UTC_TIME, "GMT")
            val expDateGMT = format.parse(expDate)
            if (System.currentTimeMillis() > expDateGMT.time) {
                isExpired = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return isExpired
}

fun atStartOfDay(millis: Long): Long {
    return atStartOfDay(Date(millis)).time
}

fun atEndOfDay(millis: Long): Long {
    return atEndOfDay(Date(millis)).time
}

fun atStartOfDay(date: Date): Date {
    val localDateTime = dateToLocalDateTime(date)
    val startOfDay = localDateTime.with(LocalTime.MIN)
    return localDateTimeToDate(startOfDay)
}

fun atEndOfDay(date: Date): Date {
    val localDateTime = dateToLocalDateTime(date)
    // LocalTime.MAX carries nanoseconds, but Date keeps only milliseconds, so the result is
    // 23:59:59.999 local time.
    val endOfDay = localDateTime.with(LocalTime.MAX)
    return localDateTimeToDate(endOfDay)
}

private fun dateToLocalDateTime(date: Date): LocalDateTime {
    return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
}

private fun localDateTimeToDate(localDateTime: LocalDateTime) =
    Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant())!!

private val ZERO_HOURS_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

private val ZERO_HOURS_FORMAT_WITH_SECONDS =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)

fun getZeroHoursFormat(withSeconds: Boolean): SimpleDateFormat {
    return if (withSeconds) ZERO_HOURS_FORMAT_WITH_SECONDS else ZERO_HOURS_FORMAT
}
