package com.p97.uitransactions

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.phillips.R
import com.p97.stubs.server.BackendState
import com.p97.uitransactions.TransactionsScreensHost.Companion.waitUntil
import com.p97.uitransactions.history.TransactionsHistoryAdapter
import java.time.Duration
import java.time.Instant
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Receipts history: the user's transactions newest first, page after page as the list scrolls; a row opens the receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionsHistoryTest {

    private val host = TransactionsScreensHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun historyPagesThroughTheUsersTransactionsNewestFirst() {
        val user = host.signIn()
        val state = host.server.state()
        // 22 more fill-ups over the last days besides the 3 a new account has: three pages of 10.
        repeat(22) { i ->
            val station = state.stations[i % state.stations.size]
            state.transactions.add(
                BackendState.Transaction(
                    UUID.randomUUID().toString(), 200_000L + i, user.id, station,
                    Instant.now().minus(Duration.ofHours(2L + 5L * i)), -6 * 3600, station.fuelProducts[0],
                    8.0 + i, 0.0, "Visa", "1111"
                )
            )
        }
        val expected = state.transactionsOf(user.id).map { it.transactionId }

        val activity = host.launch()
        val list = activity.findViewById<RecyclerView>(R.id.history_list)
        val adapter = (list.adapter as ConcatAdapter).adapters[0] as TransactionsHistoryAdapter
        waitUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            adapter.snapshot().items.size == expected.size
        }
        assertEquals(expected, adapter.snapshot().items.map { it.transactionId })

        list.scrollToPosition(0)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(state.transaction(expected[0]).storeName, first.findViewById<TextView>(R.id.storeName).text.toString())
        first.findViewById<android.view.View>(R.id.transactionContainer).performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.transactionDetailsFragment }
        assertEquals(expected[0], activity.navController.currentBackStackEntry?.arguments?.getString("transactionId"))
    }
}
