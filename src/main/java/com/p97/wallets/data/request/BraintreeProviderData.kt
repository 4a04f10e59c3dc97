/*
 * Carries the device data sent as RegisterDigitalWalletRequest.providerData.
 */
package com.p97.wallets.data.request

data class BraintreeProviderData(
    val deviceData: String,
)
