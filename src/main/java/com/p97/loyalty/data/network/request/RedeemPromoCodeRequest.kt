/*
 * Request body that redeems a promo code for a company.
 */
package com.p97.loyalty.data.network.request

data class RedeemPromoCodeRequest(
    val companyId: String,
    val code: String,
)
