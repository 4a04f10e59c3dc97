package com.p97.auth.p97identity.data.network.response

import com.google.gson.annotations.SerializedName

/** New tokens for a signed-in session; expiresIn is in seconds from now. */
data class V6RefreshTokenResponse(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("tokenType")
    val tokenType: String? = null,
    @SerializedName("expiresIn")
    val expiresIn: Long? = null,
)
