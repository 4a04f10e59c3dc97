package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/** The kinds of user name an operation accepts, preferred first ("Email", "PhoneNumber"). */
data class UserTypeResponse(
    @SerializedName("userNameTypes")
    val userNameTypes: List<String>? = null,
)
