package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/** The user's language for messages from the identity service. */
data class UserPreferencesRequest(
    @SerializedName("language")
    val language: String? = null,
)
