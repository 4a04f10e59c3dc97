/*
 * Registers the offers feature's objects in Koin as single instances: the offers list and filter
 * repositories, the click-event repository, a Room database for click events and a manager built
 * from two injected objects. The Retrofit instance and the Android application come from elsewhere
 * in the Koin graph.
 */
package com.p97.offers.di

import androidx.room.Room
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.clickevents.repository.ClickEventsApiService
import com.p97.offers.data.clickevents.repository.ClickEventsRepository
import com.p97.offers.data.network.OffersApiService
import com.p97.offers.data.repository.OffersFilterRepository
import com.p97.offers.data.repository.OffersListRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

private const val CLICK_EVENTS_DATABASE = "click_events.db"

val offersModule = module {
    single { OffersListRepository(androidApplication(), get<Retrofit>().create(OffersApiService::class.java)) }
    single { OffersFilterRepository() }
    single { ClickEventsRepository(androidApplication(), get<Retrofit>().create(ClickEventsApiService::class.java)) }
    // `single` builds the database once, on first injection, and reuses it, so the whole app
    // shares one database file named by CLICK_EVENTS_DATABASE.
    single { Room.databaseBuilder(androidContext(), ClickEventDatabase::class.java, CLICK_EVENTS_DATABASE).build() }
    single { ClickEventManager(get(), get()) }
}
