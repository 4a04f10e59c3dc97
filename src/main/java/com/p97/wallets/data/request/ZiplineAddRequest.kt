/*
 * Adds a saver club account using its email and pin.
 */
package com.p97.wallets.data.request

data class ZiplineAddRequest(
    val email: String,
    val pin: String,
)
