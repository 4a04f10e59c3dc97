/*
 * Runs ClickEventManager through Koin against a stub BackendServer. start() builds Retrofit on the
 * server's base URL with a Moshi converter. It registers Retrofit, a Cache and the i18n module
 * beside offersModule, which supplies the ClickEventDatabase and the manager. The test seeds one
 * unsent click, saves new clicks, and compares the server's per-link click counts with the rows
 * left in the DAO. stop() closes the database, stops Koin and then stops the server, in that
 * order.
 */
package com.p97.offers

import com.p97.base.Cache
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.offers.data.clickevents.data.ClickEvent
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.di.offersModule
import com.p97.stubs.server.BackendServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A tapped offer link is stored, then every stored click is sent; the server's refusal keeps that click stored.
 * The data layer alone: a plain Application instead of the app's, which starts every module.
 */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ClickEventManagerTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        // Port 0 asks for a free port; baseUrl then gives the address that was picked.
        server = BackendServer.start(0)
        val retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                i18nModule(I18nConfig("key", "p66_custom_")),
                module {
                    single { Cache() }
                    single { retrofit }
                },
                offersModule
            )
        }
    }

    @After
    fun stop() {
        // The database comes from Koin, so it is fetched and closed before stopKoin.
        get<ClickEventDatabase>(ClickEventDatabase::class.java).close()
        stopKoin()
        server.stop()
    }

    @Test
    fun storedClicksAreSentAndRefusedOnesStayStored() = runBlocking {
        val dao = get<ClickEventDatabase>(ClickEventDatabase::class.java).clickEventsDAO()
        val manager = get<ClickEventManager>(ClickEventManager::class.java)
        // A click left unsent by an earlier session.
        dao.insert(ClickEvent(linkId = 1001, timestamp = 1_000))

        // join waits for the save's job, so sending has finished before the checks. Saving 1003
        // also sent the stored 1001, each counted once, and the table is left empty.
        manager.saveClickEvent(1003, isWebClick = true).join()
        assertEquals(mapOf(1001L to 1, 1003L to 1), server.state().linkClicks)
        assertEquals(emptyList<ClickEvent>(), dao.getAll())

        // The server knows no link 999, so that click stays stored for a later try.
        manager.saveClickEvent(999).join()
        // The server refuses 999, so it is the only row left.
        assertEquals(listOf(999L), dao.getAll().map { it.linkId })
        // A second try sends 999 again and is refused again, and no new click is counted.
        manager.handleExistingEvents()
        assertEquals(listOf(999L), dao.getAll().map { it.linkId })
        assertEquals(mapOf(1001L to 1, 1003L to 1), server.state().linkClicks)
    }
}
