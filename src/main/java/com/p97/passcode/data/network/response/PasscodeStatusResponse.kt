package com.p97.passcode.data.network.response

/** Whether the signed-in user's wallet passcode is set, never set, or reset and waiting for a new one. */
data class PasscodeStatusResponse(
    val status: Status? = null,
) {
    enum class Status {
        SET,
        UNSET,
        RESET
    }
}
