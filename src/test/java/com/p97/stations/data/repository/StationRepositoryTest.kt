/*
 * Runs the stations data layer on its own against the local backend server, with Koin wired by
 * hand. Before each test, the server starts and Koin gets Retrofit, a cache, a signed-out session
 * manager, the i18n module and the stations module. After each test, these are torn down in
 * reverse order. The test reads the repository's filtered stores as LiveData, using awaitValue to
 * run the main looper until a wanted value arrives. It then changes the tag and fuel filters and
 * waits for the list to narrow.
 */
package com.p97.stations.data.repository

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.auth.common.AuthSessionManager
import com.p97.base.Cache
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.stations.StationsConfig
import com.p97.stations.data.StationsDatabase
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct.ProductKey
import com.p97.stations.stationsModule
import com.p97.stubs.server.BackendServer
import com.p97.stubs.server.BackendState
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The data layer alone, so a plain Application hosts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationRepositoryTest {

    /** A user who is not signed in. */
    private class SignedOut : AuthSessionManager() {
        /**
         * These overrides do nothing, so no session action starts while the data layer runs.
         */
        override fun loadCredentials() = Unit
        override fun logout() = Unit
        override fun handleIntent(intent: Intent?) = Unit
        override fun showPasswordResetScreen(activity: Activity) = Unit
        override fun sendPhone(countryCode: String, phoneNumber: String) = Unit
    }

    private lateinit var server: BackendServer

    @Before
    fun start() {
        // The server is started before Retrofit is built, because the base URL is read from the
        // running server.
        server = BackendServer.start(0)
        // On a device Retrofit answers enqueued calls on the main thread; on the JVM it has to be told
        val retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        // startKoin fails if a global Koin context already exists, so the stopKoin in stop() is
        // what lets the next test start again.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The stations config uses "Truck Stop" as its filter tag, the same tag the test later
            // selects with updateSortByFilter.
            modules(
                i18nModule(I18nConfig("key", "p66_custom_")),
                module {
                    single { Cache() }
                    // The one Retrofit built above, with its main-looper callback executor, is
                    // what every consumer in the graph receives.
                    single { retrofit }
                    single<AuthSessionManager> { SignedOut() }
                },
                stationsModule(
                    StationsConfig(
                        googlePlaceApiKey = "",
                        filterTag = arrayOf("Truck Stop"),
                        filterFuelBrands = null,
                        isPricesEnabled = true,
                        isMapClusteringEnabled = false,
                        canRedeemPoints = false,
                        isFleet = false
                    )
                )
            )
        }
    }

    @After
    fun stop() {
        // The database is fetched and closed while Koin is still running. After stopKoin it could
        // no longer be looked up from the graph.
        GlobalContext.get().get<StationsDatabase>().close()
        stopKoin()
        // The server stops last, after nothing in the graph can still call it.
        server.stop()
    }

    /** Runs the main looper until the value fits (network answers arrive on it). */
    private fun <T> LiveData<T>.awaitValue(fits: (T) -> Boolean): T {
        // Up to 250 rounds with 20 ms sleeps, about five seconds of waiting plus looper time,
        // before the test fails.
        repeat(250) {
            // Idling runs the Retrofit callbacks posted to the main looper, and those callbacks
            // set the LiveData value.
            shadowOf(Looper.getMainLooper()).idle()
            // The first value that passes fits is returned at once. A null or non-fitting value
            // keeps the loop going.
            value?.let { if (fits(it)) return it }
            Thread.sleep(20)
        }
        // The last value seen goes into the message, so a failure shows what the list held.
        throw AssertionError("no fitting value; last: $value")
    }

    @Test
    fun showsTheStationsThatPassTheSelectedFiltersPricedByTheCheapestSelectedFuel() {
        val repository = GlobalContext.get().get<StationRepository>()
        val centre = LatLng(BackendState.CITY_LATITUDE, BackendState.CITY_LONGITUDE)
        // about 8 miles corner to corner: a 4-mile search around the centre reaches all six seeded stations
        val bounds = LatLngBounds(
            LatLng(centre.latitude - 0.04, centre.longitude - 0.045),
            LatLng(centre.latitude + 0.04, centre.longitude + 0.045)
        )
        val stations = repository.getFilteredStores(centre, bounds).data
        // LiveData only updates while it has an active observer, so an empty observer is attached
        // before waiting.
        stations.observeForever { }

        // First the unfiltered result: exactly the six seeded stores, store-1 to store-6, each
        // with Regular as its filter product.
        val all = stations.awaitValue { it.size == 6 }
        assertEquals((1..6).map { "store-$it" }.toSet(), all.map(Station::storeId).toSet())
        all.forEach { assertEquals(ProductKey.REGULAR, it.filterProduct?.key) }

        repository.updateSortByFilter("Truck Stop", true)
        repository.updateFuelFilter(ProductKey.PREMIUM, true)
        // The Truck Stop tag together with Premium leaves one store. The assertions expect
        // store-4, priced by Premium.
        val truckStop = stations.awaitValue { it.size == 1 }.single()
        assertEquals("store-4", truckStop.storeId)
        assertEquals(ProductKey.PREMIUM, truckStop.filterProduct?.key)
    }
}
