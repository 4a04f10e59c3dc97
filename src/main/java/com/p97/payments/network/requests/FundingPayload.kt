package com.p97.payments.network.requests

import com.p97.wallets.utils.samsungpay.SamsungPaymentData
import com.squareup.moshi.JsonClass

/**
 * How a payment is funded: the wallet, its PIN token and what the wallet's kind adds (a phone-wallet token and
 * postal code, Samsung payment data, fleet prompts, device data). Written by [FundingPayloadJsonAdapter].
 */
@JsonClass(generateAdapter = true)
data class FundingPayload(
    val userPaymentSourceId: Int,
    val pinToken: String?,
    val thirdPartyWalletTimer: String? = null,
    val transactionReferenceKey: String? = null,
    val token: String? = null,
    val postalCode: String? = null,
    val paymentData: SamsungPaymentData? = null,
    val fleetId: String? = null,
    val fleetVehicleId: String? = null,
    val fleetDriverId: String? = null,
    val fleetOdometer: String? = null,
    var deviceData: String? = null,
)
