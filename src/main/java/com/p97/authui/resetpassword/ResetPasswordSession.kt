package com.p97.authui.resetpassword

import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload
import org.koin.java.KoinJavaComponent.get

/**
 * The identity service's password reset as the reset-password, confirm-code and update-password
 * screens run it, one screen per step: the session starts with the e-mail (the server e-mails a
 * code), then the code, the new password and the final step, which signs the user in. Each
 * callback gets null on success or the message to show.
 */
object ResetPasswordSession {

    private val identityManager: P97IdentityManager
        get() = get(P97IdentityManager::class.java)
    private var email: String? = null
    private var session: StartSessionResponse? = null
    private var nonce: String? = null

    fun start(email: String, onComplete: (String?) -> Unit) {
        identityManager.startSession(email, AuthOperationType.RESET_PASSWORD, "Email", null) { result ->
            when {
                result.status != Status.SUCCESS -> onComplete(result.message ?: getLocalizedString("error_something_went_wrong"))
                result.data?.userExists == false -> onComplete(getLocalizedString("reset_password_to_email_not_found"))
                else -> {
                    this.email = email
                    session = result.data
                    nonce = result.data?.nonce
                    onComplete(null)
                }
            }
        }
    }

    /** A new code: the session starts again for the same e-mail. */
    fun restart(onComplete: (String?) -> Unit) {
        email?.let { start(it, onComplete) } ?: onComplete(getLocalizedString("error_v6idp_session_expired"))
    }

    /** The step of the session named [name], or null when the session has none. */
    fun step(name: String): SessionStep? = session?.steps?.firstOrNull { it.name == name }

    fun sendStep(name: String, inputs: Map<String, Any?>, onComplete: (String?) -> Unit) {
        val payload = payload(step(name)) ?: return onComplete(getLocalizedString("error_v6idp_session_expired"))
        payload.privateData = inputs.toMutableMap()
        identityManager.doSessionStep(payload) { result ->
            // A refused step still carries the nonce to send it again with.
            result.data?.nonce?.let { nonce = it }
            onComplete(if (result.status == Status.SUCCESS) null else result.message ?: getLocalizedString("error_something_went_wrong"))
        }
    }

    fun finish(onComplete: (String?) -> Unit) {
        val payload = payload(session?.finalStep) ?: return onComplete(getLocalizedString("error_v6idp_session_expired"))
        identityManager.doFinalStep(payload) { result ->
            if (result.status == Status.SUCCESS) {
                session = null
                email = null
            }
            onComplete(if (result.status == Status.SUCCESS) null else result.message ?: getLocalizedString("error_something_went_wrong"))
        }
    }

    private fun payload(step: SessionStep?): P97IdentitySessionStepPayload? {
        val sessionId = session?.sessionId ?: return null
        val nonce = nonce ?: return null
        return step?.let { P97IdentitySessionStepPayload(sessionId, it.sessionStepId, it.name, nonce) }
    }
}
