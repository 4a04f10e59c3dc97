package com.p97.wallets.data.response

/** A Base64 X.509 RSA public key for encrypting card data. */
data class WalletPublicKeyResponse(
    val publicKey: String,
)
