/*
 * Page keys kept per transaction id; the repository deletes them along with the transactions.
 */
package com.p97.transactions.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Implemented by [TransactionRemoteKeysDao_Impl]. */
@Dao
interface TransactionRemoteKeysDao {

    /**
     * REPLACE keeps one key row per id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllRemoteKeys(remoteKeys: List<TransactionRemoteKeys>)

    @Query("DELETE FROM transactions_remote_keys")
    suspend fun deleteAllRemoteKeys()

    /**
     * Null when no key row has this id.
     */
    @Query("SELECT * FROM transactions_remote_keys WHERE id =:id")
    suspend fun getRemoteKeys(id: String): TransactionRemoteKeys?
}
