package com.p97.wallets.data.request

/** A card registration whose whole card data (pan, expDate, cvv, zipCode JSON) sits in encryptionBlock. */
data class V5WalletRegisterRequest(
    val paymentSourceType: String = "",
    val fundingProviderName: String? = null,
    val nickName: String? = null,
    val encryptionBlock: EncryptionBlock,
    val sessionId: String?,
)
