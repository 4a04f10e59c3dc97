/*
 * Room reads and writes on the `station` table, keyed by storeId. The lookups come either as
 * LiveData, which Room refreshes when the table changes, or as blocking calls that return at once.
 */
package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p97.stations.data.network.response.gasstation.Station

/** Room DAO of the `station` table; StationDAO_Impl is its implementation in the shape Room generates. */
@Dao
interface StationDAO {
    /**
     * REPLACE: a station whose storeId is already stored overwrites the whole row, isFavorite
     * included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(stationDetails: List<Station>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(station: Station)

    @Delete
    fun delete(station: Station)

    /**
     * Returns the number of rows changed: 1 for a stored storeId, 0 when none matches.
     */
    @Query("UPDATE Station SET isFavorite = :isFavorite WHERE storeId = :storeId")
    fun update(storeId: String, isFavorite: Boolean): Int

    @Query("DELETE FROM Station")
    fun deleteAll()

    @Query("SELECT * FROM Station")
    fun getAll(): LiveData<List<Station>>

    /**
     * latitude and longitude are columns of the embedded geoLocation; BETWEEN includes both
     * bounds.
     */
    @Query("SELECT * FROM Station WHERE (latitude BETWEEN :latMin AND :latMax) AND (longitude BETWEEN :longMin AND :longMax)")
    fun getStoresForArea(latMin: Double, latMax: Double, longMin: Double, longMax: Double): LiveData<List<Station>>

    @Query("SELECT * FROM Station WHERE storeId IN (:stationsIDS)")
    fun loadAllByIds(stationsIDS: IntArray): List<Station>

    @Query("SELECT * FROM Station WHERE storeId = :id")
    fun find(id: String): Station?

    @Query("SELECT * FROM Station WHERE storeId = :id")
    fun findBy(id: String): LiveData<Station?>
}
