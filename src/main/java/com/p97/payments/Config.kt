package com.p97.payments

/** Settings of the payments module. */
data class Config(
    val apiKey: String,
    val merchantID: String,
)
