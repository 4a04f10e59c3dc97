package com.p97.payments.network.requests

import com.squareup.moshi.JsonClass

/**
 * Authorizes a pump: the station, the pump, the amount (null: fill up to the wallet's limit), the car wash and
 * the wallet. Written by [PayAtPumpRequestJsonAdapter].
 */
@JsonClass(generateAdapter = true)
data class PayAtPumpRequest(
    val storeId: String,
    val pumpNumber: Int,
    val carWashProductCode: String?,
    val amount: Double?,
    val sessionId: String? = null,
    var kountSessionId: String? = null,
    val walletRequest: WalletRequest,
    val preAuthLimit: Double? = null,
    val selectedFuelProductCode: String?,
    val appChannel: String?,
    val currencyCode: String?,
    val promptAnswerList: Map<String, Map<String, String>>?,
)
