package com.p97.auth.paytronix.data.request

/** Trades a refresh token for new tokens (older endpoint). */
data class RefreshTokenRequest(
    val refreshToken: String,
)
