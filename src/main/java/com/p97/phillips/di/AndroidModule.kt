/*
 * Registers four app-wide Koin singletons: a Cache, a FirebaseMessagingRepository, a Room
 * LogsDatabase stored in logs.db, and a LogsExporterManager. The LogsExporterManager is built from
 * a dependency that Koin resolves through get().
 */
package com.p97.phillips.di

import androidx.room.Room
import com.p97.base.Cache
import com.p97.logsexporter.LogsExporterManager
import com.p97.logsexporter.data.LogsDatabase
import com.p97.phillips.data.repository.FirebaseMessagingRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val androidModule = module {
    single { Cache() }
    single { FirebaseMessagingRepository() }
    single { Room.databaseBuilder(androidContext(), LogsDatabase::class.java, "logs.db").build() }
    single { LogsExporterManager(get()) }
}
