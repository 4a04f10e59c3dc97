package com.p97.payments.network.requests.postpay.pay

/** The answers to the station's prompts. */
data class PromptAnswerList(
    val orderNumber: String?,
    val odometer: String?,
)
