package com.p97.walletui

/**
 * Settings of the wallet screens. The application passes flavor, isFleet and useBackplane; the rest keep their
 * defaults unless set.
 */
data class WalletUiConfig(
    val flavor: String,
    val isFleet: Boolean,
    val useBackplane: Boolean,
    /** Secure screens (card entry, wallet list) forbid screenshots and the recent-apps preview. */
    val disableScreenshotsOnSecureScreens: Boolean = true,
    val showRoutingNumberImage: Boolean = false,
    val showBuyDirectSetAsPreferredDialog: Boolean = false,
    val appVersion: String = "",
    val bundleId: String = "",
    val tenantId: String = "",
    val isProductionBuild: Boolean = false,
)
