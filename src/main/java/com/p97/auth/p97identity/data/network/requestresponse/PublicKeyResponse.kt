package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/** The server's RSA public key (Base64 X.509) that protects the session key. */
data class PublicKeyResponse(
    @SerializedName("publicKey")
    val publicKey: String? = null,
)
