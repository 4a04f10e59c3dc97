/*
 * Runs the two SafetyNet server calls through the inherited callWithErrorHandling, so each result
 * arrives wrapped in a Resource.
 */
package com.p97.safetynet

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.safetynet.network.SafetyNetApiServices
import com.p97.safetynet.network.request.SafetyNetAttestationVerifyRequest
import com.p97.safetynet.network.response.SafetyNetAttestationVerifyResponse

/** The server's side of a SafetyNet attestation: a nonce to attest, then the check of the result. */
class SafetyNetRepository(
    application: Application,
    private val apiServices: SafetyNetApiServices,
) : BaseRepository(application) {

    suspend fun getSafetyNetAttestationNonce(): Resource<String> =
        callWithErrorHandling { apiServices.getSafetyNetAttestationNonce() }

    /**
     * Sends the JWS text from the device's attestation, packed into the request body the verify
     * endpoint reads; the verdict comes back as two separate flags.
     */
    suspend fun postSafetyNetAttestationVerify(jwsResult: String): Resource<SafetyNetAttestationVerifyResponse> =
        callWithErrorHandling {
            apiServices.postSafetyNetAttestationVerify(SafetyNetAttestationVerifyRequest(jwsResult))
        }
}
