/*
 * Carries the payment nonce sent as RegisterDigitalWalletRequest.cardData.
 */
package com.p97.wallets.data.request

data class BraintreeCardData(
    val nonce: String,
)
