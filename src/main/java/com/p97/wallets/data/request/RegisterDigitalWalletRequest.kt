package com.p97.wallets.data.request

/** Registers a PayPal or Venmo account from its vaulted nonce and the device data of the payment gateway. */
data class RegisterDigitalWalletRequest(
    val tokenType: String,
    val deviceId: String,
    val fundingProviderName: String,
    val paymentSourceType: String,
    val nickName: String,
    val cardData: BraintreeCardData,
    val providerData: BraintreeProviderData,
    val sessionId: String?,
)
