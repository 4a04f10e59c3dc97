package com.p97.passcode.data.network.request

/** A passcode to set or to check. */
data class PasscodeRequest(
    val passcode: String,
)
