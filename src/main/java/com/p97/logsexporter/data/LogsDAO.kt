package com.p97.logsexporter.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LogsDAO {

    /** The newest [quantity] logs, newest first. */
    @Query("SELECT * FROM logs ORDER BY logId DESC LIMIT :quantity")
    suspend fun getLimitedQuantityOfLogs(quantity: Int): List<Log>

    /** Deletes every log older than the one with [logId]; that log stays. */
    @Query("DELETE FROM logs WHERE logId < :logId")
    suspend fun deleteLogs(logId: Long)

    @Query("DELETE FROM logs")
    suspend fun deleteAllLogs()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(log: Log)
}
