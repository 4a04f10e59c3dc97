package com.p97.auth.p97identity

/** Signs the user out: the saved session is forgotten and its refresh token revoked on the server. */
class LogoutManager(private val identityManager: P97IdentityManager) {

    suspend fun logout() {
        identityManager.logoutAndWait()
    }
}
