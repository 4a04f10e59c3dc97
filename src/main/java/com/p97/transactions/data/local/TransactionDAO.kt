/*
 * Room access to the cached history in `transactions`. Both reads return every row with no ORDER
 * BY, so the rows come in whatever order SQLite yields.
 */
package com.p97.transactions.data.local

import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p97.transactions.data.response.Transaction

/** Implemented by [TransactionDAO_Impl]. */
@Dao
interface TransactionDAO {

    /**
     * A row with an existing transactionId is replaced, so loading a page again updates rows
     * instead of duplicating them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(transactions: List<Transaction>)

    @Delete
    suspend fun delete(transaction: Transaction)

    @Query("DELETE FROM transactions")
    suspend fun deleteAll()

    @Query("SELECT * FROM transactions")
    fun getAll(): DataSource.Factory<Int, Transaction>

    @Query("SELECT * FROM transactions")
    fun getAllTransactions(): PagingSource<Int, Transaction>
}
