package com.p97.logsexporter.data

/** What the logs and translations reports show about the build; baseUrl is cut from each logged URL. */
data class LogsConfig(
    val flavor: String,
    val versionName: String,
    val versionCode: String,
    val baseUrl: String
)
