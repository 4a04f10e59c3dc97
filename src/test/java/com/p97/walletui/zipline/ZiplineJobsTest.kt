/*
 * Drives the Wallet tab's saver-club screens end to end against the shared local server, whose
 * zipline state each test seeds and reads through club. Each test signs in a new user with a
 * random e-mail, so accounts that earlier tests left on the same server never match. Setup walks
 * from the Wallet tab through the payment-method chooser to the club's connect screen. Views are
 * found by their shown text or id and tapped through SignedIn, and waits poll the bottom nav
 * host's destination. The club's web pages are not rendered: the HTML given to the web view is
 * parsed and its forms are posted directly.
 */
package com.p97.walletui.zipline

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.p97.phillips.AppHost
import com.p97.phillips.SignedIn
import com.p97.stubs.server.ZiplineState
import com.p97.walletui.R
import com.p97.walletui.Page
import com.p97.walletui.post
import java.net.URL
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.p97.phillips.R as AppR

/**
 * The saver-club jobs from the app's start: a signed-in user opens the Wallet tab's chooser, connects an account
 * with its e-mail and PIN and authorizes it, enrolls and verifies a new account on the club's pages, opens the club's PIN reset page.
 */
@RunWith(RobolectricTestRunner::class)
class ZiplineJobsTest {

    /**
     * A getter, so each read sees the server state as it is at that moment.
     */
    private val club: ZiplineState get() = AppHost.server.state().zipline
    private val email = "club-${UUID.randomUUID()}@example.com"
    private lateinit var app: SignedIn

    @Before
    fun openTheChooser() {
        app = SignedIn(email)
        AppHost.server.state().walletPasscodes[app.user.id] = "1234"
        app.activity.requireViewById<BottomNavigationView>(AppR.id.bottomNavView).selectedItemId = AppR.id.fragmentWallet
        AppHost.settle()
        // The tab can first show the Google Pay readiness screen; going back from it leads to the
        // wallet list that the next line waits for.
        if (app.navController.currentDestination?.id == R.id.googlePayReadyFragment) app.activity.onBackPressedDispatcher.onBackPressed()
        waitFor(AppR.id.fragmentWallet)
        tap(app.activity.getString(R.string.add_payment_method))
        // The chooser's rows appear after the tap, so a known row showing means the list is there.
        app.waitUntil("the chooser") { visibleText("Add gift card") != null }
        tap("Add saver club card")
        tap("Connect account")
    }

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun connectedAccountIsAuthorizedAndListed() {
        // Marks the account verified on the server directly, skipping the club's verify page.
        club.enroll(email, "7100123456784321", "Ann", "Lee", "2468").verified = true
        signIn(email, "2468")
        waitFor(R.id.ziplineAuthorizeFragment)
        assertEquals(email, text(R.id.textinputedittext_account))
        type(R.id.textinputedittext_pin, "2468")
        tap(R.id.signIn)
        waitFor(R.id.ziplineSuccessFragment)
        tap(R.id.buttonOk)
        waitFor(AppR.id.fragmentWallet)
        app.waitUntil("the account in the list") { visibleText("Saver club") != null }
        assertEquals(1, AppHost.server.state().wallets.wallets(app.user.id, "zip_line").size)
    }

    @Test
    fun newAccountIsEnrolledAndVerifiedOnTheClubsPages() {
        tap("Enroll")
        // clubPage posts the enroll page's own form first, then the returned form is submitted
        // with both PIN fields.
        val enrolled = submit(clubPage(), mapOf("pin" to "1357", "confirmPin" to "1357"))
        assertTrue(enrolled.html, enrolled.html.contains("Welcome to the saver club"))
        // Enrolling saves the PIN but leaves the account unverified until the verify page is
        // submitted.
        assertTrue(!club.account(email).verified && club.account(email).pin == "1357")
        app.activity.onBackPressedDispatcher.onBackPressed()
        tap("Verify account")
        assertTrue(submit(clubPage(), mapOf("pin" to "1357")).html.contains("Account verified"))
        assertTrue(club.account(email).verified)
    }

    @Test
    fun forgotPinOpensTheClubsResetPage() {
        tap("I have an account")
        tap(R.id.buttonForegotPin)
        waitFor(R.id.ziplineForgotFragment)
        assertEquals(AppHost.server.baseUrl() + "zipline/forgot", shadowOf(webView()).lastLoadedUrl)
    }

    // ── Rules the jobs rest on ────────────────────────────────────────────────────────────────────

    @Test
    fun wrongEntriesAndWrongPinsAreRefused() {
        club.enroll(email, null, "Ann", "Lee", "2468").verified = true
        signIn("not-an-email", "12")
        // One tap with both entries wrong shows both field errors at once.
        assertEquals(listOf("Enter a valid e-mail address", "Enter your 4-digit PIN"), listOf(error(R.id.textinputlayoutAccount), error(R.id.textinputlayoutPin)))
        signIn(email, "1111")
        // dialogMessage dismisses the dialog, so the sign-in screen takes the next entries.
        assertEquals("The PIN is not correct.", AppHost.dialogMessage())
        signIn("someone-else@example.com", "2468")
        assertEquals("No saver club account has this e-mail address.", AppHost.dialogMessage())
        signIn(email, "2468")
        waitFor(R.id.ziplineAuthorizeFragment)
        type(R.id.textinputedittext_pin, "1111")
        tap(R.id.signIn)
        assertEquals("The PIN is not correct.", AppHost.dialogMessage())
        assertEquals(R.id.ziplineAuthorizeFragment, destination())
    }

    @Test
    fun anUnverifiedAccountCannotBeConnected() {
        club.enroll(email, null, "Ann", "Lee", "2468")
        signIn(email, "2468")
        assertEquals("Verify your saver club account before connecting it.", AppHost.dialogMessage())
        assertTrue(AppHost.server.state().wallets.wallets(app.user.id, "zip_line").isEmpty())
    }

    // ── Helpers ───────────────────────────────────────────────────────────────────────────────────

    private fun signIn(email: String, pin: String) {
        // After a refused sign-in the screen stays on the sign-in form, so the link is tapped only
        // when that form is not already shown.
        if (destination() != R.id.ziplineSignInFragment) tap("I have an account")
        type(R.id.textinputedittext_account, email)
        type(R.id.textinputedittext_pin, pin)
        tap(R.id.signIn)
    }

    /**
     * The club screens are destinations of the bottom nav host inside the shown main screen, not
     * of the main nav controller.
     */
    private val bottomNavController: NavController
        get() = ((app.shown as Fragment).childFragmentManager.findFragmentById(AppR.id.nav_host_bottom) as NavHostFragment).navController

    private fun destination(): Int? = bottomNavController.currentDestination?.id

    private fun waitFor(id: Int) = app.waitUntil("destination $id") { destination() == id }

    private fun visibleText(text: String): TextView? = AppHost.textViews(app.activity.window.decorView).firstOrNull { it.text.toString() == text }

    /** Taps the view showing [text] (or the row holding it), scrolling the chooser to it. */
    private fun tap(text: String) {
        app.waitUntil("\"$text\"") {
            val list = app.activity.findViewById<RecyclerView?>(R.id.rvContent)
            val shown = visibleText(text) != null
            // Scrolls one item past the last visible row and wraps to the top. For example, with 5
            // items and row 4 last visible, (4 + 1) % 5 = 0. Each poll moves on, so a row anywhere
            // in the list is reached.
            if (!shown && list?.adapter != null) list.scrollToPosition(((list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1) % list.adapter!!.itemCount)
            shown
        }
        var view: View = visibleText(text)!!
        // A label often has no click listener of its own, so the nearest ancestor that has one,
        // such as its row, takes the tap.
        while (!view.hasOnClickListeners()) view = view.parent as View
        app.tap(view)
    }

    private fun tap(id: Int) = app.tap(app.activity.requireViewById(id))

    /**
     * Sets the text directly, with no key events.
     */
    private fun type(id: Int, text: String) = app.activity.requireViewById<EditText>(id).setText(text)

    private fun text(id: Int) = app.activity.requireViewById<EditText>(id).text.toString()

    private fun error(id: Int): String? = app.activity.requireViewById<TextInputLayout>(id).error?.toString()

    private fun webView(): WebView = app.activity.requireViewById(R.id.webView)

    /** The page the screen's web view was given, whose script posts its form at once, as the web view does. */
    private fun clubPage(): Page {
        // The page is handed over as data with a base URL rather than loaded from a URL, so that
        // property is polled.
        app.waitUntil("the club's page") { app.activity.findViewById<WebView?>(R.id.webView)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        val html = shadowOf(webView()).lastLoadDataWithBaseURL.data
        // Takes the first action attribute in the page, quoted or not, up to a quote or a space.
        val action = Regex("action=\"?([^\" ]+)").find(html)!!.groupValues[1]
        // Posts the hidden fields at once, as the page's script would, and returns the page that
        // comes back.
        return post(action, Page(URL(action), html).hiddenFields())
    }

    /** Fills in [fields] on the page's form and sends it. */
    private fun submit(page: Page, fields: Map<String, String>): Page = post(page.formAction(), page.hiddenFields() + fields)
}
