package com.p97.auth

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.LogoutManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.P97IdentityAuthInterceptor
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.network.interceptor.Config
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The session of the chosen sign-in service (AuthSessionManager), its credentials, logout,
 * biometrics and the interceptor that puts the access token on the app's requests. The identity
 * service is built on the app's Retrofit.
 */
fun authModule(
    config: Config,
    method: AuthModuleManager.AvailableAuthMethod,
    app: Application,
    isBiometricsEnabled: Boolean,
) = module {
    single { P97IdCredentialPrefsManager(app) }
    single { get<Retrofit>().create(P97IdentityAuthService::class.java) }
    single { P97IdentityManager(app, config, get(), get()) }
    single<AuthSessionManager> {
        when (method) {
            AuthModuleManager.AvailableAuthMethod.P97Identity -> get<P97IdentityManager>()
        }
    }
    single { LogoutManager(get()) }
    single { BiometricManager(app, config.copy(biometricsEnabled = isBiometricsEnabled)) }
    single { P97IdentityAuthInterceptor(get(), inject()) }
}
