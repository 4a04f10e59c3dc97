package com.p97.safetynet.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.safetynet.network.request.SafetyNetAttestationVerifyRequest
import com.p97.safetynet.network.response.SafetyNetAttestationVerifyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SafetyNetApiServices {

    /**
     * A new single-use nonce, as Base64 text.
     */
    @GET("v5/safetynet/nonce")
    suspend fun getSafetyNetAttestationNonce(): BaseRequestResult<String>

    /**
     * Checks the attestation's signed result against the nonce the server issued.
     */
    @POST("v5/safetynet/verify")
    suspend fun postSafetyNetAttestationVerify(
        @Body safetyNetAttestationVerifyRequest: SafetyNetAttestationVerifyRequest
    ): BaseRequestResult<SafetyNetAttestationVerifyResponse>
}
