package com.p97.passcode.data.network.request

/** The current passcode and the one that replaces it. */
data class ChangePasscodeRequest(
    val oldPasscode: String,
    val newPasscode: String,
)
