/*
 * Wires the stations feature into Koin: one Room database, its DAO, the Retrofit API and a
 * StationRepository built with config.filterTag.
 */
package com.p97.stations

import androidx.room.Room
import com.p97.stations.data.StationsDatabase
import com.p97.stations.data.network.StationsApiServices
import com.p97.stations.data.repository.StationRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

/** The app module provides the Retrofit, AuthSessionManager comes from the auth module. */
fun stationsModule(config: StationsConfig) = module {
    single {
        // Without a migration, a schema version change drops the cached stations and recreates the
        // table.
        Room.databaseBuilder(androidApplication(), StationsDatabase::class.java, StationsDatabase.NAME)
            .fallbackToDestructiveMigration()
            .build()
    }
    single { get<StationsDatabase>().stationDAO() }
    single { get<Retrofit>().create(StationsApiServices::class.java) }
    single {
        StationRepository(androidApplication(), get(), get(), config.filterTag).apply {
            // Set only if filters already holds a value here; when it is null this line does
            // nothing.
            filters.value?.selectedFuelBrands = config.filterFuelBrands
        }
    }
}
