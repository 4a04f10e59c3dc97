package com.p97.transactions.data.response

/** The receipt of one transaction. */
data class TransactionDetails(
    val address: TransactionAddress? = null,
    val fuelBrand: String? = null,
    val posDatetimeLocal: String? = null,
    val cardType: String? = null,
    val lastFour: String? = null,
    val taxAmount: Double = 0.0,
    val totalAmount: Double = 0.0,
    val totalDiscount: Double = 0.0,
    val krsDiscount: Double? = null,
    val p97Discount: Double? = null,
    val otherDiscount: Double? = null,
    val fuelPpuDiscountAmount: Double? = null,
    val priceCurrencyCode: String? = null,
    val currencyCode: String? = null,
    val currency: String? = null,
    val lineItems: List<LineItem>? = null,
    val multilineReceiptData: String? = null,
)
