/*
 * Robolectric tests of the Receipts tab's list. The first makes two purchases through the Paying
 * helper, one at the pump and one inside by scanning a code, then checks that both amounts show
 * and that the inside one opens its receipt. The second writes 25 transactions straight into the
 * server state and keeps scrolling the list until the paging adapter's snapshot holds them all, in
 * the order the state's transactionsOf returns.
 */
package com.p97.uitransactions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.payments.Paying
import com.p97.phillips.AppHost
import com.p97.phillips.R
import com.p97.phillips.SignedIn
import com.p97.stubs.server.BackendState
import com.p97.uitransactions.history.TransactionsHistoryAdapter
import java.time.Duration
import java.time.Instant
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Receipts tab: the user's purchases newest first, page after page as the list scrolls; a row opens the receipt. */
@RunWith(RobolectricTestRunner::class)
class TransactionsHistoryTest {

    @After
    fun tearDown() = AppHost.stop()

    /**
     * Only child views the RecyclerView has created are searched, so rows that were never laid out
     * are left out.
     */
    private fun rowTexts(list: RecyclerView) = (0 until list.childCount).flatMap { AppHost.texts(list.getChildAt(it)) }

    @Test
    fun receiptsHoldThePurchasesMadeInTheApp() {
        val paying = Paying().start()
        paying.tap(R.id.fragmentReceipts)
        // The empty-state title stands for the list before any purchase.
        paying.view<TextView>(R.id.emptyTitle)

        paying.tap(R.id.fragmentHome)
        paying.tap(R.id.cardviewPayAtPump)
        // Pump 7 with an amount of 18 gives the $18.00 row looked for later.
        paying.view<TextView>(R.id.editTextPumpNumber).text = "7"
        paying.view<TextView>(R.id.editTextAmount).text = "18"
        paying.tap(R.id.buttonContinue)
        paying.waitFor(R.id.transactionDetailsFragment)
        // Back leaves the pump receipt so the home screen's pay-inside card can be tapped.
        paying.activity.onBackPressedDispatcher.onBackPressed()

        paying.tap(R.id.cardviewPayInside)
        paying.tap(R.id.buttonContinue)
        paying.view<View>(R.id.qrCodeView)
        // The one payment of this user that holds a code is the pay-inside one; single fails if
        // there is not exactly one.
        val code = paying.state.payments.payments.single { it.userId == paying.user.id && it.stac != null }.stac
        // Scanning the code with 7.5 must return 200, and gives the $7.50 row.
        assertEquals(200, paying.scan(code, 7.5))
        paying.waitFor(R.id.payInsideResultFragment)
        paying.activity.onBackPressedDispatcher.onBackPressed()

        paying.tap(R.id.fragmentReceipts)
        // The lookup takes a condition on the list: both amounts must be among the row texts, as
        // the list may still be loading.
        val list = paying.view<RecyclerView>(R.id.history_list) { rowTexts(it).containsAll(listOf("$18.00", "$7.50")) }
        (0 until list.childCount).map { list.getChildAt(it) }.single { "$7.50" in AppHost.texts(it) }
            .findViewById<View>(R.id.transactionContainer).performClick()
        paying.waitFor(R.id.transactionDetailsFragment)
        paying.view<TextView>(R.id.textviewTotal) { it.text.toString() == "$7.50" }
    }

    @Test
    fun historyPagesThroughTheUsersTransactionsNewestFirst() {
        val app = SignedIn("history-${UUID.randomUUID()}@example.com")
        val state = AppHost.server.state()
        // 25 fill-ups over the last days: three pages of 10.
        repeat(25) { i ->
            val station = state.stations[i % state.stations.size]
            // Fill-up i is 2 + 5i hours old, so i = 0 is newest and i = 24 is 122 hours old;
            // gallons run from 8 to 32 and stations cycle over the state's list.
            state.transactions.add(
                BackendState.Transaction(
                    UUID.randomUUID().toString(), 200_000L + i, app.user.id, station,
                    Instant.now().minus(Duration.ofHours(2L + 5L * i)), -6 * 3600, station.fuelProducts[0],
                    8.0 + i, 0.0, "Visa", "1111"
                )
            )
        }
        // The expected order is the one the server state gives, so the test checks that paging
        // keeps that order.
        val expected = state.transactionsOf(app.user.id).map { it.transactionId }

        app.waitUntil("the tabs") { app.activity.findViewById<View>(R.id.fragmentReceipts) != null }
        app.tap(app.activity.findViewById(R.id.fragmentReceipts))
        app.waitUntil("the history") { app.activity.findViewById<RecyclerView>(R.id.history_list)?.adapter != null }
        val list = app.activity.findViewById<RecyclerView>(R.id.history_list)
        // The list's adapter is a ConcatAdapter, and its first child is taken as the paging
        // adapter.
        val adapter = (list.adapter as ConcatAdapter).adapters[0] as TransactionsHistoryAdapter
        app.waitUntil("all pages") {
            // Each retry scrolls to the last loaded item, so the paging adapter is asked for the
            // next page, until the snapshot holds all 25.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            adapter.snapshot().items.size == expected.size
        }
        assertEquals(expected, adapter.snapshot().items.map { it.transactionId })
    }
}
