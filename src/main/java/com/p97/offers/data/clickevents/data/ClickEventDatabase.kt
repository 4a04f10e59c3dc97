package com.p97.offers.data.clickevents.data

import androidx.room.Database
import androidx.room.RoomDatabase

/** Room database of the unsent offer-link clicks; ClickEventDatabase_Impl / ClickEventsDAO_Impl are written in the shape Room 2.6's compiler generates. */
@Database(entities = [ClickEvent::class], version = 1, exportSchema = false)
abstract class ClickEventDatabase : RoomDatabase() {
    abstract fun clickEventsDAO(): ClickEventsDAO
}
