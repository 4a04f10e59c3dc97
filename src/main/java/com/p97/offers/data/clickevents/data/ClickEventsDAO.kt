/*
 * A Room data-access interface for queued offer clicks: each suspend call reads all rows, inserts
 * one, deletes one matched by primary key, or empties the table.
 */
package com.p97.offers.data.clickevents.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ClickEventsDAO {

    @Query("SELECT * FROM click_events")
    suspend fun getAll(): List<ClickEvent>

    @Insert
    suspend fun insert(clickEvent: ClickEvent)

    @Delete
    suspend fun delete(clickEvent: ClickEvent)

    @Query("DELETE FROM click_events")
    suspend fun deleteAllEvents()
}
