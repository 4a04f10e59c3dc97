package com.p97.wallets.data.response

import java.io.Serializable

/**
 * One payment method of the signed-in user, listed by the server under its funding provider.
 * WalletsRepository fills in the provider-level fields (fundingProviderName, pinRequired,
 * terminalSupport, supportedFundingPayload) and the locally saved cardName after loading.
 * Serializable, because the screens pass it as a navigation argument.
 */
data class Wallet(
    val userPaymentSourceId: Int = 0,
    val userPaymentSourceUUId: String? = null,
    var fundingProviderName: String = "",
    val brandName: String? = null,
    var nickName: String? = null,
    var mainDisplayText: String? = null,
    val walletSubtitle: String? = null,
    val imageUrl: String? = null,
    val backgroundCardImageUrl: String? = null,
    val lastFour: String? = null,
    val expDate: String? = null,
    val isBimStatusPending: Boolean = false,
    val isPayInsideSupported: Boolean = true,
    val isPayOutSideSupported: Boolean = true,
    /** The user's preferred payment method (the wallet list marks it). */
    val isPreferred: Boolean = false,
    var prePaidCardInfo: PrePaidCardInfoResponse? = null,
    var pinRequired: Boolean = false,
    var terminalSupport: List<String>? = null,
    var cardName: String? = null,
    var supportedFundingPayload: SupportedFundingPayload? = null,
    /** The most one payment at the pump may take; 0 when the server sets no limit. */
    val authLimit: Double = 0.0,
) : Serializable {

    /** expDate as "MM/YY" ("1226" and "122026" both give "12/26"); empty when it has fewer than four digits. */
    val formattedExpirationDate: String
        get() {
            val digits = expDate.orEmpty().filter { it.isDigit() }
            return if (digits.length >= 4) "${digits.take(2)}/${digits.takeLast(2)}" else ""
        }
}
