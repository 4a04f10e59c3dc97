package com.p97.payments.network.responses

/** An authorized pump: the code the pump shows and the transaction that follows the fueling. */
data class PayAtPumpResponse(
    val pumpAuthCode: String? = null,
    val transactionId: String? = null,
)
