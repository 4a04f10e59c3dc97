/*
 * Carries the wallets module's settings as one immutable value: credentials and environment,
 * per-wallet gateway and merchant fields, and feature flags whose defaults let callers pass only
 * what they need.
 */
package com.p97.wallets

import org.koin.core.component.KoinComponent

/**
 * As a data class, equality and copy() cover every field, so changing a setting means making a new
 * instance. Implementing KoinComponent gives it access to the Koin container.
 */
data class WalletsConfig(
    val apiKey: String,
    val environment: String,
    val applicationId: String,
    val kountSdkMerchantId: Int,

    val googlePayGatewayType: String,
    val googlePayGateway: String,
    val googlePayAuthMethod: String,
    val googlePayMerchantInfo: String,
    val googlePayMerchantId: String? = "",
    val samsungPayServiceId: String,
    val visaCheckoutApiKey: String,
    val visaCheckoutProfileName: String = "",
    val visaCheckoutDisplayName: String = "",

    val loyaltyProgramId: String? = null,
    val deviceId: String? = null,
    val isWalletGroupingEnabled: Boolean? = false,
    val zipcodeAllowLetters: Boolean = false,
    val shouldVaultPayPal: Boolean = false,
    val shellBimFlow: Boolean = false,
    val shellBimUrl: String = "NOT CONFIGURED",
    val buyDirectBimFlow: Boolean = false,
    val alias: String = "",
    val appName: String = "",
    val useBackplane: Boolean = false,
    val useFleetAPI: Boolean = false
) : KoinComponent
