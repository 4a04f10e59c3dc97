package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/** Ends a signed-in session on the server; its refresh token stops working. */
data class LogoutRequest(
    @SerializedName("refreshToken")
    val refreshToken: String,
)
