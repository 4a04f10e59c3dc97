package com.p97.logsexporter.data

import androidx.room.Database
import androidx.room.RoomDatabase

/** Room database of the request logs; LogsDatabase_Impl / LogsDAO_Impl are written in the shape Room 2.6's compiler generates. */
@Database(entities = [Log::class], version = 1, exportSchema = false)
abstract class LogsDatabase : RoomDatabase() {
    abstract fun logsDAO(): LogsDAO
}
