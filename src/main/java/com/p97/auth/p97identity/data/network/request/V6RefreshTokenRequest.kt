package com.p97.auth.p97identity.data.network.request

import com.google.gson.annotations.SerializedName

/** Trades the refresh token of a signed-in session for new tokens. */
data class V6RefreshTokenRequest(
    @SerializedName("refreshToken")
    val refreshToken: String,
)
