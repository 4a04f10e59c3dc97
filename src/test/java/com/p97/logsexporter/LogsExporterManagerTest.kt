/*
 * Checks LogsExporterManager against an in-memory Room LogsDatabase, built for each test instance
 * and closed after. Logs saved out of order must come back newest first by logId, and deleteLogs
 * must empty the table. Both calls work on a background scope, so awaitNewestLogIds polls the DAO
 * until the expected count appears.
 */
package com.p97.logsexporter

import androidx.room.Room
import com.p97.logsexporter.data.Log
import com.p97.logsexporter.data.LogsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogsExporterManagerTest {

    /**
     * allowMainThreadQueries lets the polling read run on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LogsDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun closeDatabase() = database.close()

    @Test
    fun savedLogsComeBackNewestFirstAndDeleteLogsEmptiesThem() {
        val manager = LogsExporterManager(database)
        // Saved as 1000, 3000, 2000, so the order that comes back cannot be the order of
        // insertion.
        listOf(1_000L, 3_000L, 2_000L).forEach { millis ->
            manager.saveLog(Log(millis, "https://localhost/api/$millis", "2024/01/01 00:00:00", "", "", "", "", "status $millis"))
        }
        assertEquals(listOf(3_000L, 2_000L, 1_000L), awaitNewestLogIds(3))

        manager.deleteLogs()
        assertEquals(emptyList<Long>(), awaitNewestLogIds(0))
    }

    /** saveLog and deleteLogs work on a background scope: waits until the newest-logs query returns [count] rows. */
    private fun awaitNewestLogIds(count: Int): List<Long> {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            // Asks for up to 300 rows, more than the test ever saves.
            val logIds = runBlocking { database.logsDAO().getLimitedQuantityOfLogs(300) }.map { it.logId }
            // On timeout it returns the ids it has, so the assertion reports the actual ids.
            if (logIds.size == count || System.currentTimeMillis() > deadline) return logIds
            Thread.sleep(20)
        }
    }
}
