package com.p97.transactions.data.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One transaction of the signed-in user's history, as the list endpoint sends it and the `transactions` table keeps it. */
@Entity(tableName = "transactions")
data class Transaction(
    @PrimaryKey
    val transactionId: String,
    val invoiceId: Long,
    val storeName: String?,
    val storeAddress: String?,
    val city: String?,
    val stateCode: String?,
    val postalCode: String?,
    val posDateTimeUtc: String?,
    val posDateTimeLocal: String?,
    val utcOffsetSeconds: Int,
    val printedTotalAmount: String?,
    val totalAmount: Double?,
    val terminalType: String?,
    val fuelBrand: String?,
    val currency: String?,
    val currencyCode: String?,
    val stationImageUrl: String?,
)
