package com.p97.loyalty.data.network.response

/** Whether the card number, PIN and last name belong together. */
data class VerifyActivationOrPinCodeResponse(
    val isVerified: Boolean = false,
)
