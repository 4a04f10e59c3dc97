package com.p97.auth.p97identity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.PrefsManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.auth.p97identity.data.network.request.V6RefreshTokenRequest
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequestV2
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsResponse
import com.p97.auth.p97identity.data.network.requestresponse.UserTypeResponse
import com.p97.auth.p97identity.doFinalStep as sendFinalStep
import com.p97.auth.p97identity.doSessionStep as sendSessionStep
import com.p97.auth.p97identity.utils.EncryptUtils
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.network.interceptor.Config
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The session of the identity service. Signing in is a server-driven session: startSession opens
 * it (the session key travels encrypted with the server's public key), each step answer goes out
 * encrypted with that key (doSessionStep), and the final step (doFinalStep) returns the tokens,
 * which are saved and make the state AUTHORIZED. Callbacks run on the main thread.
 */
class P97IdentityManager(
    private val context: Context,
    val config: Config,
    val api: P97IdentityAuthService,
    val credentialPrefs: P97IdCredentialPrefsManager,
) : AuthSessionManager() {

    /** AES key and IV (Base64) of the session being run; set by startSession. */
    var sessionKey: String = ""
    var iv: String = ""

    val deviceId: String
        get() = PrefsManager.getInstance(context).globallyUniqueId

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun startSession(
        accountId: String,
        operation: AuthOperationType,
        userNameType: String?,
        countryCode: String?,
        onComplete: (Resource<StartSessionResponse>) -> Unit,
    ) {
        scope.launch {
            onComplete(call {
                val publicKey = requestPublicKey()
                EncryptionUtils.setServerPublicKey(publicKey)
                sessionKey = EncryptUtils.generateSessionKey()
                iv = EncryptUtils.generateIv()
                val encKey = EncryptUtils.encryptSessionKey(sessionKey, iv, publicKey)
                if (config.isShortRegistrationFlowFormat) {
                    api.beginSessionV2(
                        BeginSessionRequestV2(
                            accountName = accountId,
                            operation = operation.value,
                            encKey = encKey,
                            userNameType = userNameType,
                            countryCode = countryCode,
                        )
                    )
                } else {
                    api.beginSession(
                        BeginSessionRequest(
                            accountName = accountId,
                            operation = operation.value,
                            encKey = encKey,
                            userNameType = userNameType,
                            countryCode = countryCode,
                        )
                    )
                }
            })
        }
    }

    fun doSessionStep(
        payload: P97IdentitySessionStepPayload,
        onComplete: (Resource<ExecuteStepResponse>) -> Unit,
    ) {
        scope.launch { sendSessionStep(payload, onComplete) }
    }

    fun doFinalStep(
        payload: P97IdentitySessionStepPayload,
        onComplete: (Resource<EndSessionResponse>) -> Unit,
    ) {
        scope.launch { sendFinalStep(payload, onComplete) }
    }

    fun requestUserType(
        operation: AuthOperationType,
        onComplete: (Resource<UserTypeResponse>) -> Unit,
    ) {
        scope.launch {
            onComplete(call {
                if (config.isShortRegistrationFlowFormat) {
                    api.getUserTypeV2(operation.value)
                } else {
                    api.getUserType(operation.value)
                }
            })
        }
    }

    /** The terms documents by name; an empty map when they cannot be read. */
    fun getTermsUrls(scope: CoroutineScope, onComplete: (Map<String, String>) -> Unit) {
        scope.launch {
            val terms = call {
                if (config.isShortRegistrationFlowFormat) api.getTermsUrlsV2() else api.getTermsUrls()
            }
            val urls = mutableMapOf<String, String>()
            terms.data?.termsAndConditionsDetails?.forEach { details ->
                if (details.name != null && details.url != null) {
                    urls[details.name] = details.url
                }
            }
            onComplete(urls)
        }
    }

    fun requestTerms(url: String, onComplete: (Resource<TermsResponse>) -> Unit) {
        scope.launch { onComplete(call { api.getTerms(url) }) }
    }

    /** Withdraws the signed-in user's consent to every terms document they accepted. */
    suspend fun withdrawConsent() {
        val status = call { api.getTermsStatus() }
        status.data?.acceptedServiceProviderIds?.forEach { serviceProviderId ->
            call { api.withdrawConsent(serviceProviderId) }
        }
    }

    fun <T> getApiResource(result: BaseRequestResult<T>): Resource<T> {
        if (result.success) {
            return Resource.success(result.response)
        }
        val errorKey = result.error?.key
        val message = when {
            !errorKey.isNullOrEmpty() -> getLocalizedString(errorKey)
            !result.error?.partnerApiMessage.isNullOrEmpty() -> result.error?.partnerApiMessage
            !result.message.isNullOrEmpty() -> result.message
            else -> getLocalizedString("error_something_went_wrong")
        }
        // The data stays with the error: a refused step still carries the nonce to retry with.
        return Resource.error(message, result.response, errorKey)
    }

    override fun loadCredentials() {
        val state = if (credentialPrefs.savedCredentials != null) AuthState.AUTHORIZED else AuthState.NONE
        setState(Resource.success(state))
    }

    /** Forgets the session at once; the server is told in the background. */
    override fun logout() {
        forgetCredentials()?.let { refreshToken -> scope.launch { revoke(refreshToken) } }
    }

    /** As logout, but returns once the server has been told. */
    suspend fun logoutAndWait() {
        forgetCredentials()?.let { refreshToken -> revoke(refreshToken) }
    }

    /** The identity flow runs inside the app: no intent carries a result for it. */
    override fun handleIntent(intent: Intent?) {}

    override fun showPasswordResetScreen(activity: Activity) {
        sendResetPasswordFlowEvent()
    }

    /** Changes the signed-in user's phone number; on success the new number waits for its SMS code. */
    override fun sendPhone(countryCode: String, phoneNumber: String) {
        sendAuthStateChangedEvent(Resource.loading(null))
        scope.launch {
            val result = call { api.changePhoneNumber(ChangePhoneNumberRequest(countryCode, phoneNumber)) }
            if (result.status == Status.SUCCESS) {
                sendAuthStateChangedEvent(Resource.success(AuthState.SMS_VERIFICATION))
            } else {
                sendAuthStateChangedEvent(Resource.error(result.message, null, result.errorKey))
            }
        }
    }

    /** The code texted to the new phone number (see [sendPhone]); the right one makes it the user's. */
    suspend fun verifyPhone(verificationCode: String): Resource<SMSCredentialsResponse> =
        call { api.validatePhoneNumber(ValidatePhoneNumberRequest(verificationCode)) }

    /** Asks for a new code for the phone number that waits for one. */
    suspend fun requestPhoneCode(): Resource<EmptyRequestResult> = call { api.requestForSMSCode() }

    /**
     * Renews the tokens after the server refused [expiredAccessToken] (runs on the caller's
     * thread). True when newer tokens are saved. When the server refuses the refresh token, the
     * session is forgotten and refreshTokenFailsEvent reports it.
     */
    @Synchronized
    fun refreshCredentials(expiredAccessToken: String): Boolean {
        val saved = credentialPrefs.savedCredentials ?: return false
        if (saved.accessToken != expiredAccessToken) {
            // Another request renewed them meanwhile.
            return true
        }
        val refreshToken = saved.refreshToken
        val result = if (refreshToken == null) {
            null
        } else {
            try {
                api.refreshTokenV6(V6RefreshTokenRequest(refreshToken)).execute().body()
            } catch (e: IOException) {
                // No answer: the session may still be valid, keep it.
                Log.error(e)
                return false
            }
        }
        val tokens = result?.response
        if (result?.success == true && tokens?.accessToken != null) {
            credentialPrefs.saveCredentials(
                tokens.accessToken,
                tokens.refreshToken ?: refreshToken,
                tokens.tokenType,
                tokens.expiresIn,
            )
            return true
        }
        forgetCredentials()
        sendRefreshTokenFailsEvent()
        return false
    }

    private suspend fun requestPublicKey(): String {
        val result = if (config.isShortRegistrationFlowFormat) api.getPublicKeyV2() else api.getPublicKey()
        return result.response?.publicKey ?: throw IOException("No public key in the answer")
    }

    /** Clears the saved tokens and the state; returns the refresh token the server must revoke. */
    @Synchronized
    private fun forgetCredentials(): String? {
        val refreshToken = credentialPrefs.savedCredentials?.refreshToken
        credentialPrefs.clearCredentials()
        setState(Resource.success(AuthState.NONE))
        return refreshToken
    }

    private suspend fun revoke(refreshToken: String) {
        try {
            api.logout(LogoutRequest(refreshToken))
        } catch (e: Exception) {
            Log.error(e)
        }
    }

    /** The answer as a Resource; a failed call becomes the generic error. */
    private suspend fun <T> call(block: suspend () -> BaseRequestResult<T>): Resource<T> {
        return try {
            getApiResource(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.error(e)
            Resource.error(getLocalizedString("error_something_went_wrong"))
        }
    }
}
