package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/**
 * The answer to a new session: the steps in order, the optional steps the app may send at any
 * time, the final step that issues the tokens, and the nonce the first step must carry.
 */
data class StartSessionResponse(
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("nonce")
    val nonce: String? = null,
    @SerializedName("userExists")
    val userExists: Boolean? = null,
    @SerializedName("steps")
    val steps: List<SessionStep>? = null,
    @SerializedName("optionalSteps")
    val optionalSteps: List<SessionStep>? = null,
    @SerializedName("finalStep")
    val finalStep: SessionStep? = null,
)
