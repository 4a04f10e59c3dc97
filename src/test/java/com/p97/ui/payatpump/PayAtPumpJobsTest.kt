/*
 * Follows pay at the pump through the app's screens to the receipt, checking the result against
 * the backend server's state. The cases are a saved card with a car wash, a card paid on the
 * server's own pay page inside a web view, a declined card followed by another card, and Google
 * Pay. Each test builds a Paying fixture and may add wallets or set funds in its state before
 * start(). It then taps through the set-up screen, waits for the transaction details screen, and
 * checks the stored payment and the amount shown. In the web page test, browse makes the HTTP
 * requests the web view would make.
 */
package com.p97.ui.payatpump

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.p97.payments.Paying
import com.p97.phillips.AppHost
import com.p97.phillips.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PayAtPumpJobsTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun payAtPumpFollowsTheFuelingToTheReceipt() {
        // start() returns the fixture, so the first tap can follow directly. Nothing in the state
        // is changed beforehand in this test.
        val paying = Paying().start()
        paying.tap(R.id.cardviewPayAtPump)
        paying.waitFor(R.id.fragmentPayAtPump)
        paying.view<TextView>(R.id.editTextPumpNumber).text = "3"
        paying.view<TextView>(R.id.editTextAmount).text = "40"
        // The car wash row opens a list dialog. Its first item is clicked and confirmed, which the
        // assertion below expects to become product code CW1.
        paying.tap(R.id.constraintlayoutCarwash)
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            listView.performItemClick(listView.getChildAt(0), 0, 0)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        paying.tap(R.id.buttonContinue)
        paying.waitFor(R.id.transactionDetailsFragment)

        // The user's first transaction. The !! on the lookup below fails the test if the server
        // holds no payment for it.
        val transaction = paying.state.transactionsOf(paying.user.id).first()
        val payment = paying.state.payments.payment(transaction.transactionId)!!
        // Pump 3, car wash CW1 and a 40.0 total are compared as one list, so a failure shows all
        // three values at once.
        assertEquals(listOf(3, "CW1", 40.0), listOf(payment.pumpNumber, payment.carWashProductCode, transaction.totalAmount))
        // The receipt shows 40 as "$40.00". The text is searched for anywhere in the window's
        // views until it appears.
        Paying.waitUntil { AppHost.texts(paying.activity.window.decorView).contains("$40.00") }
    }

    @Test
    fun payOnTheSystemPayPageReturnsToTheReceipt() {
        val paying = Paying()
        // The new system_pay card is made the preferred wallet before start, so the set-up screen
        // pays with it without a wallet pick.
        paying.state.wallets.setPreference(paying.state.wallets.addWallet(paying.user.id, "system_pay", "MasterCard", "5454", "0727"))
        paying.start().tap(R.id.cardviewPayAtPump)
        paying.view<TextView>(R.id.editTextPumpNumber).text = "2"
        paying.view<TextView>(R.id.editTextAmount).text = "25"
        paying.tap(R.id.buttonContinue)
        // With this card, Continue leads to the web authorization screen.
        paying.waitFor(R.id.authorizeSystemPayFragment)
        val webView = paying.view<WebView>(R.id.webview)
        // The web view loads its page asynchronously, so the loaded URL is awaited before the page
        // is fetched here.
        Paying.waitUntil { shadowOf(webView).lastLoadedUrl != null }

        // The page as the web view shows it: its form is sent, then it refreshes while the pump fuels.
        val page = browse(shadowOf(webView).lastLoadedUrl)
        // Each name/value pair of the page's inputs is joined into a form body, e.g. a=1&b=x%20y.
        // Names match \w+, so only values are encoded.
        val form = Regex("name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(page.inputStream.reader().readText())
            .joinToString("&") { "${it.groupValues[1]}=${Uri.encode(it.groupValues[2])}" }
        // The form is posted to "authorize", resolved against the page's own URL.
        var next = browse(URL(page.url, "authorize").toString(), form)
        // Redirects are followed by hand, since browse turns them off, until one points at a p97:
        // link. A response without a Location header is fetched again at its own URL, which
        // matches the page refreshing while the pump fuels.
        while (!next.getHeaderField("Location").orEmpty().startsWith("p97:")) {
            next = browse(next.getHeaderField("Location") ?: next.url.toString())
        }
        val back = Uri.parse(next.getHeaderField("Location"))
        // The p97: link is handed to the screen's web view client as a main-frame redirect. From
        // there the app is expected to reach the receipt.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = back
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        paying.waitFor(R.id.transactionDetailsFragment)
        Paying.waitUntil { AppHost.texts(paying.activity.window.decorView).contains("$25.00") }
    }

    @Test
    fun aDeclinedCardShowsTheErrorAndAnotherCardPays() {
        val paying = Paying()
        // A second card, kept to pay after the first one is declined.
        val masterCard = paying.state.wallets.addWallet(paying.user.id, "tns_cof", "MasterCard", "5454", "0727")
        // The Visa is given 10.0 in funds, and the 30 entered below is more than that, so the
        // payment is declined.
        paying.state.payments.setFunds(paying.visa, 10.0)
        paying.start().tap(R.id.cardviewPayAtPump)
        paying.view<TextView>(R.id.editTextPumpNumber).text = "4"
        paying.view<TextView>(R.id.editTextAmount).text = "30"
        paying.tap(R.id.buttonContinue)
        val error = paying.view<TextView>(R.id.textview_error_subtitle)
        // The decline message is read as soon as Continue has been tapped.
        assertEquals("Your payment method was declined. Please choose another one.", error.text.toString())

        // Back leaves the error, and the wallet row on the set-up screen then opens the card list.
        paying.activity.onBackPressedDispatcher.onBackPressed()
        paying.tap(R.id.constraintlayout_wallet)
        // Waits until the wallet list's adapter holds 5 items. Child 2 is clicked, and the
        // payment's source id at the end must match the MasterCard added above.
        val wallets = paying.view<RecyclerView>(R.id.rvContent) { it.adapter?.itemCount == 5 }
        wallets.getChildAt(2).performClick()
        paying.waitFor(R.id.fragmentPayAtPump)
        paying.tap(R.id.buttonContinue)
        paying.waitFor(R.id.transactionDetailsFragment)
        // single() needs exactly one payment for this user, so the declined attempt must not have
        // left a second one.
        val payment = paying.state.payments.payments.single { it.userId == paying.user.id }
        assertEquals(masterCard.userPaymentSourceId, payment.userPaymentSourceId)
    }

    @Test
    fun payAtThePumpWithGooglePayEndsOnTheReceipt() {
        val paying = Paying().start()
        paying.tap(R.id.cardviewPayAtPump)
        paying.tap(R.id.constraintlayout_wallet)
        // The Visa under its heading, then Google Pay under "Other": the device's Google Pay is ready.
        val wallets = paying.view<RecyclerView>(R.id.rvContent) { it.childCount == 4 }
        // The fourth row shows only the text "Google Pay".
        assertEquals(listOf("Google Pay"), AppHost.texts(wallets.getChildAt(3)))
        wallets.getChildAt(3).performClick()
        paying.waitFor(R.id.fragmentPayAtPump)
        paying.view<TextView>(R.id.editTextPumpNumber).text = "6"
        paying.view<TextView>(R.id.editTextAmount).text = "35"
        paying.tap(R.id.buttonContinue)
        paying.waitFor(R.id.transactionDetailsFragment)

        // single() requires that this is the user's only transaction.
        val transaction = paying.state.transactionsOf(paying.user.id).single()
        val payment = paying.state.payments.payment(transaction.transactionId)!!
        val account = paying.state.wallets.wallets(paying.user.id, "google_pay").single()
        // The payment must come from the one google_pay wallet the server holds for the user. The
        // transaction must report card type "Google Pay" and last four "1111".
        assertEquals(listOf(6, account.userPaymentSourceId, "Google Pay", "1111"),
            listOf(payment.pumpNumber, payment.userPaymentSourceId, transaction.cardType, transaction.lastFour))
        Paying.waitUntil { AppHost.texts(paying.activity.window.decorView).contains("$35.00") }
    }

    /** What the web view's browser asks the server: a page, or a form sent to it; redirects are left to the caller. */
    private fun browse(url: String, form: String? = null): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            // Redirects are not followed, so the caller can read each Location header itself.
            instanceFollowRedirects = false
            if (form != null) {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // With a form, the body is written as a URL-encoded POST, and use() closes the
                // output stream.
                outputStream.use { it.write(form.toByteArray()) }
            }
            // Reading responseCode sends the request now, so the connection is returned already
            // answered.
            responseCode
        }
}
