/*
 * Sends an encrypted fleet card with optional device and session ids.
 */
package com.p97.wallets.data.request

data class RegisterFleetCardRequest(
    val deviceId: String?,
    val encryptionBlock: EncryptionBlock,
    val cdfSessionId: String?,
)
