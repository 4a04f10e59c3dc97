package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import com.p97.stations.data.network.response.gasstation.Station
import java.util.concurrent.ExecutorService

/**
 * The stations kept on the device. Writes run on the executor; getStation reads on the calling thread
 * (it is called from that same executor, so it must not wait for it).
 */
class StationLocalCash(
    private val executor: ExecutorService,
    private val dao: StationDAO
) {
    fun insert(stations: List<Station>) {
        executor.execute { dao.insertAll(stations) }
    }

    fun insert(station: Station?) {
        station ?: return
        executor.execute { dao.insert(station) }
    }

    fun update(id: String, isFavorite: Boolean) {
        executor.execute { dao.update(id, isFavorite) }
    }

    fun getStation(id: String): Station? = dao.find(id)

    fun getStationBy(id: String): LiveData<Station?> = dao.findBy(id)
}
