package com.p97.auth.p97identity

/**
 * The tokens of the signed-in session. expiresAt is the wall-clock time (milliseconds) after which
 * the access token is no longer accepted and the refresh token must be used.
 */
data class P97IdCredentials(
    val accessToken: String,
    val refreshToken: String?,
    val tokenType: String,
    val expiresAt: Long,
)
