package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/**
 * The tokens issued when a session ends. expiresIn is in seconds from now; biometricToken is
 * present when the steps asked for one (issueBiometricToken).
 */
data class EndSessionResponse(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("tokenType")
    val tokenType: String? = null,
    @SerializedName("expiresIn")
    val expiresIn: Long? = null,
    @SerializedName("biometricToken")
    val biometricToken: String? = null,
)
