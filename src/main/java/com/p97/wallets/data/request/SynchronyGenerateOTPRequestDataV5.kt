/*
 * Requests a one-time password for the private-label session, naming the contact and delivery
 * method.
 */
package com.p97.wallets.data.request

data class SynchronyGenerateOTPRequestDataV5(
    val sessionId: String,
    val providerData: ProviderData,
    val stepWiseRequestId: Int?,
) {
    data class ProviderData(
        val contact: String,
        val preferredDelivery: String,
    )
}
