package com.p97.transactions.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.p97.transactions.data.response.Transaction

/** Room database of the transaction history cache; TransactionsDatabase_Impl is written in the shape Room 2.6's compiler generates. */
@Database(entities = [Transaction::class, TransactionRemoteKeys::class], version = 1, exportSchema = false)
abstract class TransactionsDatabase : RoomDatabase() {
    abstract fun transactionDAO(): TransactionDAO

    abstract fun transactionRemoteKeysDao(): TransactionRemoteKeysDao
}
