package com.p97.network.interceptor

/**
 * extraHeaderValue (null), biometricsEnabled (true) and isShortRegistrationFlowFormat (false) have defaults; callers pass every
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
    val isShortRegistrationFlowFormat: Boolean = false,
)
