package com.p97.network.data.request

/** The code the server sent to the new phone number. */
data class ValidatePhoneNumberRequest(
    val verificationCode: String,
)
