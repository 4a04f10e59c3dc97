package com.p97.wallets.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

/** Room database of the wallets module; WalletsDatabase_Impl / SavedCardNameDao_Impl are written in the shape Room 2.6's compiler generates. */
@Database(entities = [SavedCardName::class], version = 1, exportSchema = false)
abstract class WalletsDatabase : RoomDatabase() {
    abstract fun savedCardNameDao(): SavedCardNameDao
}
