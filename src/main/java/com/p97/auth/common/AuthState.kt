package com.p97.auth.common

/**
 * Where the signed-in user stands. NONE: nobody is signed in. AUTHORIZED and AUTHORIZED_LIMITED:
 * a session with saved credentials. The others are steps of a phone or passcode update that
 * still wait for the user.
 */
enum class AuthState {
    NONE,
    UPDATE_PHONE,
    SMS_VERIFICATION,
    PHONE_VERIFICATION,
    PASS_SMS_VERIFY,
    PASS_UPDATE,
    AUTHORIZED,
    AUTHORIZED_LIMITED,
}
