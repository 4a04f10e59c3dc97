/*
 * Robolectric tests that drive the signed-in app to a receipt and check it against a transaction
 * the test writes into the stub server's state. openReceipt signs in, stores a fill-up through
 * fillUp, then taps the Receipts tab and its row, and returns the stored transaction so later
 * assertions can compare the screen with it. fillUp reads app.user.id, so app must be set before
 * it is called. The reload test instead opens a link for an id the server lacks, and stores the
 * transaction under that id only after the error shows.
 */
package com.p97.uitransactiondetails

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.p97.common.utils.formatPrice
import com.p97.phillips.AppHost
import com.p97.phillips.R
import com.p97.phillips.SignedIn
import com.p97.stubs.server.BackendState
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The receipt, opened from the Receipts tab's row or the app's deep link p97://transaction/{id}: content, e-mail, PDF share and Reload. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsTest {

    /**
     * lateinit, set by openReceipt or the reload test; fillUp, text, isShown and menu all read it,
     * so calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var app: SignedIn

    @After
    fun tearDown() = AppHost.stop()

    /** A fill-up of the signed-in user's as the server keeps it (10.5 gallons with the in-app discount). */
    private fun fillUp(transactionId: String = UUID.randomUUID().toString()): BackendState.Transaction {
        // The server state is changed in place: the new transaction is appended to its list, and
        // the receipt screens then show it.
        val state = AppHost.server.state()
        val station = state.station("store-1")!!
        // The second argument is 100000 plus the list size plus one, so with 3 transactions
        // already stored it is 100004; the time is truncated to whole seconds.
        return BackendState.Transaction(
            transactionId, 100_000L + state.transactions.size + 1, app.user.id, station,
            Instant.now().truncatedTo(ChronoUnit.SECONDS), -6 * 3600, station.fuelProducts[0], 10.5, 0.10, "Visa", "1111"
        ).also { state.transactions.add(it) }
    }

    /** Signs in with one fill-up, then the Receipts tab and its row. */
    private fun openReceipt(): BackendState.Transaction {
        // A random e-mail per test keeps this user's id apart from other tests' users; app must be
        // assigned here because fillUp reads app.user.id.
        app = SignedIn("receipt-${UUID.randomUUID()}@example.com")
        val transaction = fillUp()
        // The tab has to be in the hierarchy before it can be tapped; the row is awaited until it
        // is shown, and a missing row counts as not shown because of the null-safe call.
        app.waitUntil("the tabs") { app.activity.findViewById<View>(R.id.fragmentReceipts) != null }
        app.tap(app.activity.findViewById(R.id.fragmentReceipts))
        app.waitUntil("the row") { app.activity.findViewById<View>(R.id.transactionContainer)?.isShown == true }
        app.tap(app.activity.findViewById(R.id.transactionContainer))
        // Reaching the destination is not enough: the content scroll view stays GONE until the
        // receipt has loaded, as the reload test checks.
        app.waitFor(R.id.transactionDetailsFragment)
        app.waitUntil("the receipt") { isShown(R.id.scrollviewContent) }
        return transaction
    }

    /**
     * The view is dereferenced straight away, so an id missing from the current activity throws
     * instead of returning null.
     */
    private fun text(id: Int) = app.activity.findViewById<TextView>(id).text.toString()

    /**
     * Unlike text, a missing view counts as not shown rather than throwing, which lets the waits
     * call this before the view exists.
     */
    private fun isShown(id: Int) = app.activity.findViewById<View>(id)?.visibility == View.VISIBLE

    /**
     * Runs the toolbar menu item's action directly, with no overflow menu opened first.
     */
    private fun menu(id: Int) {
        app.activity.findViewById<MaterialToolbar>(R.id.materialtoolbar).menu.performIdentifierAction(id, 0)
    }

    @Test
    fun receiptShowsTotalAndLineItemsAndOpensThePaperReceipt() {
        val transaction = openReceipt()

        // The expected text comes from the same formatPrice the app uses, so no currency format is
        // hard-coded here.
        assertEquals(formatPrice(transaction.totalAmount, "USD"), text(R.id.textviewTotal))
        // Brand and last four digits, as passed to fillUp, joined by three dots.
        assertEquals("Visa...1111", text(R.id.textviewPaymentType))
        val lineItems = app.activity.findViewById<RecyclerView>(R.id.rvLineItems)
        // One fill-up gives exactly one line item; the wait covers the adapter binding after the
        // content is shown.
        app.waitUntil("the line item") { lineItems.childCount == 1 }
        val lineItem = lineItems.getChildAt(0)
        assertEquals(transaction.productName, lineItem.findViewById<TextView>(R.id.lineItemDescription).text.toString())
        // The line amount is gallons times price per gallon passed through BackendState.cents; at
        // a price of 3.00 the 10.5 gallons would give 31.5.
        assertEquals(
            formatPrice(BackendState.cents(transaction.gallons * transaction.pricePerGallon), "USD"),
            lineItem.findViewById<TextView>(R.id.lineItemAmount).text.toString()
        )

        // The paper receipt is its own screen, whose text must hold the invoice header line.
        app.tap(app.activity.findViewById(R.id.paperReceiptContainer))
        app.waitFor(R.id.transactionRawFragment)
        assertTrue(text(R.id.textViewContent).contains("INVOICE ${transaction.invoiceId}"))
    }

    @Test
    fun emailedReceiptShowsTheSuccessScreen() {
        val transaction = openReceipt()

        menu(R.id.menuSend)
        app.waitFor(R.id.successFragment)
        assertEquals("The receipt was sent to your email.", text(R.id.tvMsg))
        // single fails unless exactly one recorded mail went to this user's address.
        val mail = AppHost.server.state().sentMails.single { it.to == app.user.email }
        assertTrue(mail.body.contains("INVOICE ${transaction.invoiceId}"))
    }

    @Test
    fun sharedReceiptIsAPdfFromTheAppsProvider() {
        openReceipt()

        menu(R.id.menuShare)
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in chooser inside the
        // wait instead of being read again afterwards.
        app.waitUntil("the chooser") { shadowOf(app.activity).nextStartedActivity?.also { chooser = it } != null }
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT; this typed
        // getParcelableExtra overload needs API 33.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val pdf = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.p97.phillips.provider", pdf.authority)
        // The provider's "cache" path is the cache folder (res/xml/file_paths.xml).
        val file = File(app.activity.cacheDir, pdf.path!!.removePrefix("/cache/"))
        // ISO-8859-1 maps every byte to one char, so binary PDF bytes decode without error and the
        // header and trailer markers can be matched as text.
        val text = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-") && text.trimEnd().endsWith("%%EOF"))
    }

    @Test
    fun reloadLoadsTheReceiptAfterAnError() {
        // The receipt link of a fueling that has not ended yet: the server has no such transaction.
        app = SignedIn("reload-${UUID.randomUUID()}@example.com")
        // The server state holds no transaction with this id, so the first load fails.
        val transactionId = UUID.randomUUID().toString()
        app.waitUntil("the tabs") { app.activity.findViewById<View>(R.id.fragmentReceipts) != null }
        app.open("p97://transaction/$transactionId?flow=outside")
        app.waitUntil("the error") { isShown(R.id.llReload) }
        // While the error shows, the receipt content is GONE, not merely invisible.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.scrollviewContent).visibility)

        // The transaction is stored under the same id only now, so Reload has to load again to
        // find it.
        val transaction = fillUp(transactionId)
        app.tap(app.activity.findViewById(R.id.btnReload))
        app.waitUntil("the receipt") { isShown(R.id.scrollviewContent) }
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.llReload).visibility)
        assertEquals(formatPrice(transaction.totalAmount, "USD"), text(R.id.textviewTotal))
    }
}
