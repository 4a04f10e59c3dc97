/*
 * Finishes an identity session: the step's answers are turned into JSON, encrypted with the
 * manager's sessionKey and iv, and posted to the session end endpoint in one of two request shapes
 * chosen by config. A successful reply with a body marks the manager AUTHORIZED and stores
 * credentials built from that body before onComplete receives the mapped API resource. Any
 * exception inside the try instead yields a localized generic error.
 */
package com.p97.auth.p97identity

import com.google.gson.Gson
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequestV2
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.utils.EncryptUtils
import com.p97.common.data.Resource
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload

suspend fun P97IdentityManager.doFinalStep(
    payload: P97IdentitySessionStepPayload,
    onComplete: (Resource<EndSessionResponse>) -> Unit,
) {
    val stringPayload = Gson().toJson(payload.payload)
    myLog("Payload for encryption")
    val encryptedPayload = EncryptUtils.encryptPayload(
        data = stringPayload,
        key = sessionKey,
        iv = iv
    )
    try {
        // The short format sends the cipher text as encPayload, the other as response; both
        // requests go to the same end path.
        val stepResponse = if (config.isShortRegistrationFlowFormat) {
            api.endSessionV2(
                request = EndSessionRequestV2(
                    sessionId = payload.sessionId,
                    sessionStepId = payload.sessionStepId,
                    encPayload = encryptedPayload!!
                )
            )
        } else {
            api.endSession(
                request = EndSessionRequest(
                    sessionId = payload.sessionId,
                    sessionStepId = payload.sessionStepId,
                    response = encryptedPayload!!
                )
            )
        }
        // Both checks are needed: a success flag with a null body leaves state and credentials
        // untouched, yet onComplete still gets the mapped resource.
        if (stepResponse.success &&
            stepResponse.response != null
        ) {
            setState(Resource.success(AuthState.AUTHORIZED))
            credentialPrefs.createAndSaveCredentials(stepResponse.response!!)
        }
        onComplete(getApiResource(stepResponse))
    } catch (ex: Exception) {
        myLog(ex.localizedMessage.orEmpty())
        onComplete(
            Resource.error(getLocalizedString("error_something_went_wrong"), null)
        )
    }
}
