package com.p97.auth.p97identity

import android.app.Application
import android.os.Looper
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.network.interceptor.Config
import com.p97.stubs.server.BackendServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Signing in against the replacement server: a refused password keeps the user signed out; the final step
 * (P97IdentityManagerDoFinalStep) saves the issued credentials and sets AUTHORIZED, after which the app's
 * requests carry the access token.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class P97IdentityManagerTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        val app: Application = RuntimeEnvironment.getApplication()
        val config = Config(
            apiKey = "key", tenantId = "tenant", versionName = "1", applicationId = app.packageName,
            baseUrl = server.baseUrl(), certificatePin = false, osVersion = "15", deviceId = "device",
            isShortRegistrationFlowFormat = true,
        )
        startKoin {
            androidContext(app)
            modules(
                i18nModule(I18nConfig("key", "p66_custom_")),
                module {
                    single<Retrofit> {
                        Retrofit.Builder()
                            .baseUrl(server.baseUrl())
                            .client(OkHttpClient.Builder().addInterceptor(get<P97IdentityAuthInterceptor>()).build())
                            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                            .build()
                    }
                },
                authModule(config, AuthModuleManager.AvailableAuthMethod.P97Identity, app, isBiometricsEnabled = true),
            )
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun finalStepSavesCredentialsAndAuthorizes() {
        server.state().createUser("driver@example.com", "fuel2024", "Dana", "Driver", null)
        val manager = get<AuthSessionManager>(AuthSessionManager::class.java) as P97IdentityManager
        manager.loadCredentials()
        assertEquals(AuthState.NONE, manager.getAuthState())

        val session = await<Resource<com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse>> {
            manager.startSession("driver@example.com", AuthOperationType.LOGIN, "Email", null, it)
        }.data!!
        assertEquals(true, session.userExists)
        val loginStep = session.steps!!.single()
        assertEquals("login_with_password_or_biometric_token", loginStep.name)

        val refused = await<Resource<com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse>> {
            manager.doSessionStep(payload(session.sessionId!!, loginStep.sessionStepId, loginStep.name, session.nonce!!, "wrong"), it)
        }
        assertEquals(Status.ERROR, refused.status)
        assertEquals("error_v6idp_invalid_credentials", refused.errorKey)

        val accepted = await<Resource<com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse>> {
            manager.doSessionStep(payload(session.sessionId!!, loginStep.sessionStepId, loginStep.name, refused.data!!.nonce!!, "fuel2024"), it)
        }.data!!
        assertEquals(session.finalStep!!.sessionStepId, accepted.nextStepId)
        assertFalse(manager.isAuthorized())
        assertNull(manager.credentialPrefs.savedCredentials)

        val tokens = await<Resource<com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse>> {
            manager.doFinalStep(P97IdentitySessionStepPayload(session.sessionId!!, accepted.nextStepId!!, session.finalStep!!.name, accepted.nonce!!), it)
        }
        assertEquals(Status.SUCCESS, tokens.status)
        assertTrue(manager.isAuthorized())
        assertEquals(Resource.success(AuthState.AUTHORIZED), manager.authStateChangedEvent.value)
        assertEquals(tokens.data!!.accessToken, manager.credentialPrefs.savedCredentials?.accessToken)

        // A signed-in call of the identity service goes through with the saved token.
        val status = runBlocking { get<P97IdentityAuthService>(P97IdentityAuthService::class.java).getTermsStatus() }
        assertTrue(status.success)
        assertNotNull(status.response)
    }

    private fun payload(sessionId: String, stepId: String, name: String, nonce: String, password: String) =
        P97IdentitySessionStepPayload(sessionId, stepId, name, nonce).apply {
            privateData = mutableMapOf("isBiometricLogin" to false, "issueBiometricToken" to false, "password" to password)
        }

    /** Runs the main looper (where the manager's callbacks land) until the callback has answered. */
    private fun <T : Any> await(start: ((T) -> Unit) -> Unit): T {
        var answer: T? = null
        start { answer = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer ?: throw AssertionError("No answer from the server")
    }
}
