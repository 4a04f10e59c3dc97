/*
 * Pairs each auth flow with a value string; only LOGIN's value equals its name, so SIGN_UP carries
 * REGISTER.
 */
package com.p97.auth.p97identity.data.network

enum class AuthOperationType(val value: String) {
    SIGN_UP("REGISTER"),
    LOGIN("LOGIN"),
    RESET_PASSWORD("PasswordReset"),
    RESET_PASSWORD_SMS("PasswordResetSms"),
    RESET_WALLET_PIN("WalletPinReset"),
    ACCOUNT_UNLOCK("AccountUnlock"),
    GOOGLE_SIGN_IN("GoogleSignIn"),
}
