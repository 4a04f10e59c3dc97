package com.p97.uitransactiondetails

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.p97.common.utils.formatPrice
import com.p97.phillips.R
import com.p97.stubs.server.BackendState
import com.p97.uitransactions.TransactionsScreensHost
import com.p97.uitransactions.TransactionsScreensHost.Companion.waitUntil
import com.p97.uitransactions.TransactionsTestActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The receipt, opened by the app's deep link p97://transaction/{id}: its content, e-mail, PDF share and Reload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionDetailsTest {

    private val host = TransactionsScreensHost()

    private lateinit var user: BackendState.User

    @After
    fun tearDown() = host.stop()

    private fun openReceipt(signedIn: Boolean = true): Pair<TransactionsTestActivity, BackendState.Transaction> {
        user = host.signIn()
        val transaction = host.server.state().transactionsOf(user.id).first()
        if (!signedIn) host.token = null
        val activity = host.launch()
        activity.navController.navigate(Uri.parse("p97://transaction/${Uri.encode(transaction.transactionId)}?flow=outside"))
        waitUntil { activity.navController.currentDestination?.id == R.id.transactionDetailsFragment }
        return activity to transaction
    }

    private fun TransactionsTestActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun TransactionsTestActivity.isShown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun TransactionsTestActivity.menu(id: Int) {
        findViewById<MaterialToolbar>(R.id.materialtoolbar).menu.performIdentifierAction(id, 0)
    }

    @Test
    fun receiptShowsTotalAndLineItemsAndOpensThePaperReceipt() {
        val (activity, transaction) = openReceipt()
        waitUntil { activity.isShown(R.id.scrollviewContent) }

        assertEquals(formatPrice(transaction.totalAmount, "USD"), activity.text(R.id.textviewTotal))
        assertEquals("Visa...1111", activity.text(R.id.textviewPaymentType))
        val lineItems = activity.findViewById<RecyclerView>(R.id.rvLineItems)
        waitUntil { lineItems.childCount == 1 }
        val lineItem = lineItems.getChildAt(0)
        assertEquals(transaction.productName, lineItem.findViewById<TextView>(R.id.lineItemDescription).text.toString())
        assertEquals(
            formatPrice(BackendState.cents(transaction.gallons * transaction.pricePerGallon), "USD"),
            lineItem.findViewById<TextView>(R.id.lineItemAmount).text.toString()
        )

        activity.findViewById<View>(R.id.paperReceiptContainer).performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.transactionRawFragment }
        assertTrue(activity.text(R.id.textViewContent).contains("INVOICE ${transaction.invoiceId}"))
    }

    @Test
    fun emailedReceiptShowsTheSuccessScreen() {
        val (activity, transaction) = openReceipt()
        waitUntil { activity.isShown(R.id.scrollviewContent) }

        activity.menu(R.id.menuSend)
        waitUntil { activity.navController.currentDestination?.id == R.id.successFragment }
        assertEquals("The receipt was sent to your email.", activity.text(R.id.tvMsg))
        val mail = host.server.state().sentMails.single()
        assertEquals(user.email, mail.to)
        assertTrue(mail.body.contains("INVOICE ${transaction.invoiceId}"))
    }

    @Test
    fun sharedReceiptIsAPdfFromTheAppsProvider() {
        val (activity, _) = openReceipt()
        waitUntil { activity.isShown(R.id.scrollviewContent) }

        activity.menu(R.id.menuShare)
        var chooser: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val pdf = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.p97.phillips.provider", pdf.authority)
        // The provider's "cache" path is the cache folder (res/xml/file_paths.xml).
        val file = File(activity.cacheDir, pdf.path!!.removePrefix("/cache/"))
        val text = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-") && text.trimEnd().endsWith("%%EOF"))
    }

    @Test
    fun reloadLoadsTheReceiptAfterAnError() {
        val (activity, transaction) = openReceipt(signedIn = false)
        waitUntil { activity.isShown(R.id.llReload) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scrollviewContent).visibility)

        host.token = host.server.state().createSession(user.id)
        activity.findViewById<View>(R.id.btnReload).performClick()
        waitUntil { activity.isShown(R.id.scrollviewContent) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llReload).visibility)
        assertEquals(formatPrice(transaction.totalAmount, "USD"), activity.text(R.id.textviewTotal))
    }
}
