package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/** A step answer; response is the encrypted JSON of the step payload. */
data class ExecuteStepRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("sessionStepId")
    val sessionStepId: String,
    @SerializedName("response")
    val response: String,
)
