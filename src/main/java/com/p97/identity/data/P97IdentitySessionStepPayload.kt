package com.p97.identity.data

/**
 * One answer to a step of a sign-in session. payload is what is serialized, encrypted with the
 * session key and sent: the step's name, the nonce the server gave for it and the user's inputs
 * (privateData), keyed by the step's key names.
 */
class P97IdentitySessionStepPayload(
    val sessionId: String,
    val sessionStepId: String,
    val name: String,
    val nonce: String,
) {
    var privateData: MutableMap<String, Any?> = mutableMapOf()

    val payload: Map<String, Any?>
        get() = mapOf(
            "name" to name,
            "nonce" to nonce,
            "privateData" to privateData,
        )
}
