package com.p97.network.interceptor

/**
 * Only extraHeaderValue (null) and biometricsEnabled (true) have defaults; callers pass every
 * other field.
 */
data class Config(
    val apiKey: String,
    val tenantId: String,
    val versionName: String,
    val applicationId: String,
    val baseUrl: String,
    val certificatePin: Boolean,
    val osVersion: String,
    val deviceId: String,
    val extraHeaderValue: String? = null,
    val biometricsEnabled: Boolean = true,
    val isShortRegistrationFlowFormat: Boolean,
)
