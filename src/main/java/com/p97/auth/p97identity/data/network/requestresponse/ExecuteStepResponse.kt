package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/**
 * The answer to a step: which step comes next and the nonce it must carry. A refused step still
 * carries a fresh nonce, so the same step can be sent again.
 */
data class ExecuteStepResponse(
    @SerializedName("nonce")
    val nonce: String? = null,
    @SerializedName("nextStepId")
    val nextStepId: String? = null,
)
