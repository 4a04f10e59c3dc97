package com.p97.safetynet.network.response

/** The server's verdict on an attestation: the device checks passed, and the nonce was the one it issued. */
data class SafetyNetAttestationVerifyResponse(
    val attestationPassed: Boolean = false,
    val nonceVerificationPassed: Boolean = false,
)
