package com.p97.stations.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationDAO

/** Room database of the stations kept on the device; StationsDatabase_Impl is hand-written in the shape Room 2.6 generates. */
@Database(entities = [Station::class], version = 1, exportSchema = false)
@TypeConverters(StationsConverters::class)
abstract class StationsDatabase : RoomDatabase() {
    abstract fun stationDAO(): StationDAO

    companion object {
        const val NAME = "stations"
    }
}
