package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/**
 * Opens a session for an account. encKey is the session key and IV encrypted with the server's
 * public key.
 */
data class BeginSessionRequest(
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("operation")
    val operation: String,
    @SerializedName("encKey")
    val encKey: String,
    @SerializedName("userNameType")
    val userNameType: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
)
