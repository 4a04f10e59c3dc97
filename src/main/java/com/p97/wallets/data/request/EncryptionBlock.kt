package com.p97.wallets.data.request

/** Card data encrypted with the server's RSA public key, Base64 on one line. */
data class EncryptionBlock(
    val encryptedData: String,
)
