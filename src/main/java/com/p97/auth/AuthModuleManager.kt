package com.p97.auth

/** The sign-in services the auth module can run on. */
object AuthModuleManager {

    enum class AvailableAuthMethod {
        P97Identity,
    }
}
