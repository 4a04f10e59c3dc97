package com.p97.auth.p97identity

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Puts the signed-in session's access token on every request ("Authorization: <type> <token>").
 * When the server answers 401, the tokens are renewed once with the refresh token and the request
 * is sent again. The manager is resolved lazily: its service is built on the client this
 * interceptor belongs to.
 */
class P97IdentityAuthInterceptor(
    private val credentialPrefs: P97IdCredentialPrefsManager,
    private val identityManager: Lazy<P97IdentityManager>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val credentials = credentialPrefs.savedCredentials
        if (credentials == null || request.header(AUTHORIZATION) != null) {
            return chain.proceed(request)
        }
        val response = chain.proceed(request.withToken(credentials))
        if (response.code != HTTP_UNAUTHORIZED || request.url.encodedPath.endsWith(REFRESH_PATH)) {
            return response
        }
        if (!identityManager.value.refreshCredentials(credentials.accessToken)) {
            return response
        }
        val renewed = credentialPrefs.savedCredentials ?: return response
        response.close()
        return chain.proceed(request.withToken(renewed))
    }

    private fun Request.withToken(credentials: P97IdCredentials): Request =
        newBuilder().header(AUTHORIZATION, "${credentials.tokenType} ${credentials.accessToken}").build()

    private companion object {
        const val AUTHORIZATION = "Authorization"
        const val HTTP_UNAUTHORIZED = 401
        const val REFRESH_PATH = "oauth/refresh"
    }
}
