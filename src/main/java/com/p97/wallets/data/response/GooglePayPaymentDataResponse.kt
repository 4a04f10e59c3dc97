package com.p97.wallets.data.response

/** The part of the Google Pay PaymentData JSON the app reads: the gateway token and the billing postal code. */
data class GooglePayPaymentDataResponse(
    val paymentMethodData: PaymentMethodData? = null,
) {
    data class PaymentMethodData(
        val tokenizationData: TokenizationData? = null,
        val info: Info? = null,
    )

    data class TokenizationData(
        val token: String? = null,
    )

    data class Info(
        val billingAddress: BillingAddress? = null,
    )

    data class BillingAddress(
        val postalCode: String? = null,
    )
}
