package com.p97.logsexporter.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One logged request. logId is the time the log was made in milliseconds, so the newest log has
 * the highest logId; saving another log with the same logId replaces the stored one.
 */
@Entity(tableName = "logs")
data class Log(
    @PrimaryKey val logId: Long,
    val url: String,
    val date: String,
    val method: String,
    val headers: String,
    val requestBody: String,
    val code: String,
    val responseBody: String,
    val startDate: String = "",
    val endDate: String = "",
    val duration: String = ""
)
