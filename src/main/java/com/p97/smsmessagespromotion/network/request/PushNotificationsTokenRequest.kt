package com.p97.smsmessagespromotion.network.request

/** This device's push token for the signed-in user. */
data class PushNotificationsTokenRequest(
    val token: String,
)
