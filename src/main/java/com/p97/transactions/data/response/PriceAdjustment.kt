package com.p97.transactions.data.response

/**
 * Class that represents adjustment object
 */
data class PriceAdjustment(
    val amount: Double = 0.0,
    val doNotRelieveTax: Boolean = false,
    val maximumQuantity: Double = 0.0,
    val priceAdjustmentId: String? = null,
    val programId: String? = null,
    val promotionReason: String? = null,
    val quantity: Double = 0.0,
    val rebateLabel: String? = null,
    val rewardApplied: Boolean = false,
    val unitPrice: Double = 0.0
)
