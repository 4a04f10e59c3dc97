package com.p97.network.data.request

/** A new phone number for the signed-in user; the server then sends a code to verify it. */
data class ChangePhoneNumberRequest(
    val countryCode: String,
    val phoneNumber: String,
)
