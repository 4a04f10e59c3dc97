package com.p97.transactions.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The list pages next to a stored transaction ([id] is its transactionId); null where there is none. */
@Entity(tableName = "transactions_remote_keys")
data class TransactionRemoteKeys(
    @PrimaryKey
    val id: String,
    val prevPage: Int?,
    val nextPage: Int?,
)
