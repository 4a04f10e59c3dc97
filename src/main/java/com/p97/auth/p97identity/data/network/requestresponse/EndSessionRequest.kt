package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/** The answer to the final step; response is the encrypted JSON of the step payload. */
data class EndSessionRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("sessionStepId")
    val sessionStepId: String,
    @SerializedName("response")
    val response: String,
)
