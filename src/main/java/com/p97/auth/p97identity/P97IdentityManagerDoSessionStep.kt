/*
 * Sends one intermediate step of an identity session: the step payload is serialized with Gson,
 * encrypted with the manager's sessionKey and iv, and posted through executeStepV2 or executeStep
 * depending on config.isShortRegistrationFlowFormat. Unlike the final step, it changes no auth
 * state and saves no credentials; the result is only handed to onComplete.
 */
package com.p97.auth.p97identity

import com.google.gson.Gson
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequest
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequestV2
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.utils.EncryptUtils
import com.p97.common.data.Resource
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload

suspend fun P97IdentityManager.doSessionStep(
    payload: P97IdentitySessionStepPayload,
    onComplete: (Resource<ExecuteStepResponse>) -> Unit,
) {
    val stringPayload = Gson().toJson(payload.payload)
    myLog("Payload for encryption")
    val encryptedPayload = EncryptUtils.encryptPayload(
        data = stringPayload,
        key = sessionKey,
        iv = iv
    )
    // A null encryptedPayload throws at the !! inside this try, so it ends in the same localized
    // error callback as a failed request; unlike doFinalStep, the exception is not logged.
    try {
        val stepResponse = if (config.isShortRegistrationFlowFormat) {
            api.executeStepV2(
                request = ExecuteStepRequestV2(
                    sessionId = payload.sessionId,
                    sessionStepId = payload.sessionStepId,
                    encPayload = encryptedPayload!!
                ),
            )
        } else {
            api.executeStep(
                request = ExecuteStepRequest(
                    sessionId = payload.sessionId,
                    sessionStepId = payload.sessionStepId,
                    response = encryptedPayload!!
                ),
            )
        }

        onComplete(getApiResource(stepResponse))
    } catch (ex: Exception) {
        onComplete(
            Resource.error(getLocalizedString("error_something_went_wrong"), null)
        )
    }
}
