/*
 * Authenticates a saver club wallet by its id and pin.
 */
package com.p97.wallets.data.request

data class ZiplineAuthRequest(
    val userPaymentSourceId: Long,
    val pin: String,
)
