package com.p97.loyalty.data.network.response

import java.io.Serializable

/**
 * One premium card of the signed-in user as the server returns it: its number, state, money balance
 * (cmsAmountBalance, in currency), points and dates ("yyyy-MM-ddTHH:mm:ssZ"). Serializable, because
 * the screens pass it as a navigation argument.
 */
data class ConsumerCard(
    val cardNo: String,
    val status: String,
    val cardType: String,
    val cmsAmountBalance: Double,
    val ledgerAmountBalance: Double,
    val loyaltyPointsBalance: Double,
    val currency: String,
    val effectiveDate: String,
    val expirationDate: String,
    val slotId: String,
    val imageLink: String? = null,
) : Serializable {

    /** The first and the last four digits, the middle hidden: "2222 •••• 2222". */
    val formattedFirstLastFour: String
        get() = if (cardNo.length > 8) "${cardNo.take(4)} •••• ${cardNo.takeLast(4)}" else cardNo

    /** expirationDate as "MM/YY" ("2035-12-31T00:00:00Z" gives "12/35"); as given when it is shorter. */
    val formattedExpirationDate: String
        get() = if (expirationDate.length >= 7) "${expirationDate.substring(5, 7)}/${expirationDate.substring(2, 4)}" else expirationDate
}
