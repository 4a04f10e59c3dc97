package com.p97.safetynet.network.request

/** The JWS result of a SafetyNet attestation. */
data class SafetyNetAttestationVerifyRequest(
    val jwsResult: String,
)
