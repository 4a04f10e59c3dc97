/*
 * Verifies the one-time password code within the private-label session.
 */
package com.p97.wallets.data.request

data class SynchronyVerifyOTPRequestDataV5(
    val sessionId: String,
    val providerData: ProviderData,
) {
    data class ProviderData(
        val code: String,
    )
}
