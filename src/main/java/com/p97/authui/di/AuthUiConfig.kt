package com.p97.authui.di

/**
 * Settings of the sign-in screens. The app passes the first seven; the others keep their defaults:
 * the terms are shown on their own screen, no completion or premium-cards screen follows a sign-up,
 * the marketing switches start off and the terms URL comes from the session step (baseUrl empty).
 */
data class AuthUiConfig(
    val customAuthRoute: Boolean = false,
    val editBirthday: Boolean = false,
    val isEmailValidationEnabled: Boolean = false,
    val termsAndConditionsEnabled: Boolean = true,
    val verifyNewEmailEnabled: Boolean = false,
    val useBackplane: Boolean = false,
    val backplanUrl: String = "",
    val baseUrl: String = "",
    val isCompleteScreen: Boolean = false,
    val checkPremiumCards: Boolean = false,
    val termsOnFirstScreen: Boolean = false,
    val termsOnLoginScreen: Boolean = true,
    val optInMarketingEmailPromptOn: Boolean = false,
    val optInMarketingPushPromptOn: Boolean = false,
    val optInMarketingSmsPromptOn: Boolean = false,
)
