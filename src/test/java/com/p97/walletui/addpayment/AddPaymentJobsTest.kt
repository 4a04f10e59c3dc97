/*
 * Drives the add-payment flows end to end under Robolectric, against the stub backend whose state
 * is read through AppHost.server.state(). Before each test, a fresh user gets a wallet passcode
 * and a saved session, and MainActivity is launched on the Wallet tab. Each test then taps rows by
 * their shown text or views by id, and checks both the bottom graph's destination and the wallet
 * records the backend keeps. Web-hosted card pages are fetched and their forms posted outside the
 * WebView, and the resulting redirect is handed back to the WebView's client. Every wait goes
 * through waitFor, which idles the main looper between checks and fails after ten seconds.
 */
package com.p97.walletui.addpayment

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.i18n.utils.localized
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.stubs.server.BackendState
import com.p97.stubs.server.WalletsState
import com.p97.walletui.R
import com.p97.walletui.fetch
import com.p97.walletui.post
import com.p97.walletui.bim.buydirect.BuyDirectFragment
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.p97.phillips.R as AppR

/**
 * The add-payment jobs from the app's start: a signed-in user opens the Wallet tab, taps "Add payment method"
 * and adds a card, a gift card, a card through the gateways' web pages, a store card, or a PayPal or Venmo account
 * approved in its page or app; a card-network checkout is registered and opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class AddPaymentJobsTest {

    /**
     * Evaluated on every access, so each read goes to whatever AppHost.server holds at that
     * moment.
     */
    private val state: BackendState get() = AppHost.server.state()
    private lateinit var user: BackendState.User
    private lateinit var activity: MainActivity

    @Before
    fun signInAndOpenTheWalletTab() {
        // A random e-mail and phone keep this user apart from other tests' users; the phone is
        // +1555 followed by seven digits from 1000000..9999999, for example +15551234567.
        user = state.createUser("pay-${UUID.randomUUID()}@example.com", "Secret#1", "Ann", "Lee", "+1555${(1000000..9999999).random()}")
        // With a passcode already set, "Add payment method" opens the chooser directly; the
        // passcode test removes it to reach passcode creation instead.
        state.walletPasscodes[user.id] = "1234"
        val app: Application = RuntimeEnvironment.getApplication()
        // The session must be saved before loadCredentials reads it, and both must happen before
        // launch so that the activity starts signed in.
        P97IdCredentialPrefsManager(app).saveCredentials(state.createSession(user.id), null, null, null)
        get<AuthSessionManager>(AuthSessionManager::class.java).loadCredentials()
        activity = AppHost.launch().get()
        // Selecting the bottom item and then settling lets the tab's navigation run before the
        // controller is read.
        activity.requireViewById<BottomNavigationView>(AppR.id.bottomNavView).selectedItemId = AppR.id.fragmentWallet
        AppHost.settle()
        // The first visit to the Wallet tab may show the Google Pay notice over it.
        val mainNavController = (activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_main) as NavHostFragment).navController
        // The notice sits on the main graph (nav_host_main), while destination() reads the bottom
        // graph, which is why the two controllers are checked separately.
        if (mainNavController.currentDestination?.id == R.id.googlePayReadyFragment) activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == AppR.id.fragmentWallet }
    }

    private fun openAddPayment() {
        tap(activity.getString(R.string.add_payment_method))
        // The row text is awaited as well as the destination, because the destination is set
        // before the chooser's list has been filled.
        waitFor { destination() == R.id.addPaymentFragment && visibleText("Add gift card") != null }
    }

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun addedCreditCardIsListed() {
        openAddPayment()
        tap("Add card on file")
        waitFor { destination() == R.id.addCardFragment }
        AppHost.settle()
        // This number differs from the one accepted below only in its last digit, and the
        // two-digit security code is also short, so the first Add must leave both field errors
        // set.
        type(R.id.edittext_cardnumber, "4111 1111 1111 1112")
        type(R.id.edittext_epxdate, "1230")
        type(R.id.edittext_cvv, "12")
        type(R.id.edittext_zip, "10001")
        tap(R.id.buttonAdd)
        // The errors can be read right after tapping, because tap(id) settles the main thread
        // before returning.
        assertEquals("Enter a valid card number", error(R.id.textinputlayoutCardnumber))
        assertEquals("Enter a valid security code", error(R.id.textinputlayoutCvv))
        type(R.id.edittext_cardnumber, "4111 1111 1111 1111")
        type(R.id.edittext_cvv, "123")
        tap(R.id.buttonAdd)
        waitFor { destination() == R.id.cardDetailsFragment }
        // single() also asserts that exactly one card-on-file wallet exists; the expiry is stored
        // as it was typed, in MMyy form.
        val wallet = state.wallets.wallets(user.id, "tns_cof").single()
        assertEquals(listOf("Visa", "1111", "1230"), listOf(wallet.brandName, wallet.lastFour, wallet.expDate))
        // Not made preferred: the wallet already holds the device's Google Pay.
        assertNull(state.wallets.preference(user.id))
        // Back from the details screen returns to the Wallet list, which must now show the Visa
        // row.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == AppR.id.fragmentWallet && visibleText("Visa") != null }
    }

    @Test
    fun addedGiftCardShowsItsBalanceAndTerms() {
        openAddPayment()
        // The gift card is issued on the server first, so the number and code typed below match
        // it; its balance of 25.0 must show as "$25.00".
        state.wallets.issueGiftCard("6006491234567890123", "4321", 25.0)
        tap("Add gift card")
        waitFor { destination() == R.id.addGiftCardFragment }
        type(R.id.etCardNumber, "6006491234567890123")
        type(R.id.etSecurityCode, "4321")
        tap(R.id.addButton)
        waitFor { destination() == R.id.giftCardDetailsFragment && visibleText("$25.00") != null }
        // The details screen masks the number down to its last four digits, 0123.
        waitFor { visibleText("•••• 0123") != null }
        tap(R.id.tcContainer)
        // The terms text is taken from the server's gift card record for the user's only
        // closed-loop wallet.
        waitFor { visibleText(state.wallets.giftCardOf(state.wallets.wallets(user.id, "prepaid_closed_loop").single())!!.terms) != null }
    }

    @Test
    fun cardAddedOnTheWebHostedPageIsListed() {
        openAddPayment()
        // A simulated GPS fix is set before the page opens; without one, the page URL carries
        // empty lat= and lon= values, as the next test checks.
        deviceLocation()
        tap("Add card (3-D Secure)")
        waitFor { destination() == R.id.addSystemPayFragment && pageUrl() != null }
        // The hosted page is fetched outside the WebView, and its form is posted with the hidden
        // fields plus the card data, as a browser would submit it.
        val page = fetch(pageUrl()!!)
        val result = post(page.formAction(), page.hiddenFields() + mapOf("pan" to "5555555555554444", "expDate" to "0929", "cvv" to "321"))
        // The server's redirect target is given to the WebView client, which completes the flow
        // and opens the card's details.
        pageNavigatesTo(result.location!!)
        waitFor { destination() == R.id.cardDetailsFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == AppR.id.fragmentWallet && visibleText("MasterCard") != null }
        // 4444 is the last four digits of the PAN posted above.
        assertEquals("4444", state.wallets.wallets(user.id, "system_pay").single().lastFour)
    }

    @Test
    fun bothCardPagesOpenWhenTheDeviceKnowsNoLocation() {
        openAddPayment()
        tap("Add card (3-D Secure)")
        waitFor { destination() == R.id.addSystemPayFragment && pageUrl() != null }
        // Both page types are checked, one after the other, in the same run with no location set.
        assertTrue(pageUrl()!!.contains("&lat=&lon="))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == R.id.addPaymentFragment && visibleText("Add gift card") != null }
        tap("Add card (payment gateway)")
        waitFor { destination() == R.id.add3DSPaymentFragment && pageUrl() != null }
        assertTrue(pageUrl()!!.contains("&lat=&lon="))
    }

    @Test
    fun cardAddedOnThe3dsPageAfterItsChallengeOpensItsDetails() {
        openAddPayment()
        deviceLocation()
        tap("Add card (payment gateway)")
        waitFor { destination() == R.id.add3DSPaymentFragment && pageUrl() != null }
        val page = fetch(pageUrl()!!)
        // Posting the card data answers with a challenge page rather than a redirect.
        val challenge = post(page.formAction(), page.hiddenFields() + mapOf("pan" to "4012888888881881", "expDate" to "0131", "cvv" to "999"))
        // The backend records the code it sent to the user's phone; posting that code passes the
        // challenge.
        val code = state.sentCodes[user.phoneNumber]!!
        val result = post(challenge.formAction(), challenge.hiddenFields() + mapOf("code" to code))
        pageNavigatesTo(result.location!!)
        waitFor { destination() == R.id.cardDetailsFragment }
        assertEquals("1881", state.wallets.wallets(user.id, "mastercard_gateway").single().lastFour)
    }

    @Test
    fun onlineWalletApprovedInItsPageIsListed() = addApprovedAccount("Add online wallet", "paypal", "PayPal")

    @Test
    fun paymentAppApprovedInItsAppIsListed() = addApprovedAccount("Add payment app", "venmo", "Venmo")

    /** Taps [entry]; the provider's approval returns to MainActivity, and the account is kept and listed as [name]. */
    private fun addApprovedAccount(entry: String, funding: String, name: String) {
        openAddPayment()
        tap(entry)
        // The backend record is awaited before any screen check, because the approval is finished
        // through the delivered intents and not by a tap.
        AppHost.deliverStartedIntents()
        waitFor { state.wallets.wallets(user.id, funding).isNotEmpty() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == AppR.id.fragmentWallet && visibleText(name) != null }
    }

    @Test
    fun storeCardIsRegisteredWithItsRangePrefix() {
        // 1230 is an expiry that lies well in the future, the counterpart to the current-month
        // case below.
        addStoreCard("1230")
        val wallet = state.wallets.wallets(user.id, "valero_prop_card").single()
        // 9012 is the last four digits of the typed number 123456789012.
        assertEquals(listOf("9012", "1230"), listOf(wallet.lastFour, wallet.expDate))
        // Back goes down the stack: the form, the chooser, then the Wallet list with the card.
        for (screen in listOf(R.id.applyAndBuyAddCardFragment, R.id.addPaymentFragment, AppR.id.fragmentWallet)) {
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor { destination() == screen }
        }
        waitFor { visibleText("Store card") != null }
    }

    @Test
    fun aStoreCardExpiringThisMonthIsAccepted() = addStoreCard(SimpleDateFormat("MMyy", Locale.US).format(Date()))

    /** Fills the store card form with this expiry (MMyy) and waits for the added card's details. */
    private fun addStoreCard(expiry: String) {
        openAddPayment()
        // This entry is found by its localized string resource, not by a literal.
        tap(activity.getString(R.string.v4_add_payment_valero_prop_card))
        waitFor { destination() == R.id.applyAndBuyAddCardFragment }
        type(R.id.edittext_cardnumber, "123456789012")
        type(R.id.edittext_epxdate, expiry)
        type(R.id.edittext_zip, "10001")
        tap(R.id.buttonAdd)
        waitFor { destination() == R.id.cardDetailsFragment }
    }

    @Test
    fun privateLabelCardIsAddedAfterItsOneTimePassword() {
        openAddPayment()
        tap("Add store credit card")
        // The first tap opens the store credit card options, and the second picks adding an
        // existing card.
        tap("Add my card")
        waitFor { destination() == R.id.synchronyCardAddFragment }
        type(R.id.inputCardNumber, "6045 1234 5678 9012")
        type(R.id.inputCvv, "123")
        type(R.id.inputExpDate, "1230")
        type(R.id.inputZipCode, "10001")
        tap(R.id.btnAdd)
        // The first dialog offers a list; its first item is clicked.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        // The list dialog counts as replaced once the server has sent a code and the latest dialog
        // has no list.
        waitFor { state.sentCodes[user.phoneNumber] != null && (ShadowDialog.getLatestDialog() as AlertDialog).listView == null }
        val codeDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The code dialog's only EditText receives the code that the server recorded.
        AppHost.textViews(codeDialog.window!!.decorView).filterIsInstance<EditText>().single().setText(state.sentCodes[user.phoneNumber])
        codeDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { destination() == R.id.cardDetailsFragment }
        assertEquals("9012", state.wallets.wallets(user.id, "synchrony").single().lastFour)
    }

    @Test
    fun cardNetworkCheckoutIsListedPreferredAndOpensItsDetails() {
        openAddPayment()
        tap("Add click to pay")
        waitFor { destination() == R.id.cardDetailsFragment && visibleText("Click to pay") != null }
        val wallet = state.wallets.wallets(user.id, "visa_checkout").single()
        // Unlike the card on file added above, this checkout wallet becomes the preferred one.
        assertEquals(wallet.userPaymentSourceId, state.wallets.preference(user.id)?.userPaymentSourceId)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == AppR.id.fragmentWallet && visibleText("Click to pay") != null }
    }

    @Test
    fun buyDirectPagesDoneMessageLetsTheAccountBecomePreferred() {
        (activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_main) as NavHostFragment).navController
            .navigate(Uri.parse("p97://wallet/buyDirectFragment"))
        // The view is looked up anew on each call, because the fragment may not have created it
        // yet when the wait starts.
        val webView = { activity.findViewById<WebView?>(R.id.webView) }
        waitFor { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = fetch(shadowOf(webView()!!).lastLoadedUrl)
        val done = post(page.formAction(), page.hiddenFields() + mapOf("routingNumber" to "011000015", "accountNumber" to "123456789"))
        // Takes the first {...} object that the page passes to postMessage(, matched lazily up to
        // the first "},"; for example, postMessage({"a":1}, '*') yields {"a":1}.
        val message = Regex("postMessage\\((\\{.*?\\}),").find(done.html)!!.groupValues[1]
        (shadowOf(webView()!!).getJavascriptInterface("Android") as BuyDirectFragment.WebAppInterface).postMessage(message)
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        tap("Use as default")
        val account = state.wallets.wallets(user.id, "bim").single()
        // The preference is awaited on the server, because it is set by a request after the tap.
        waitFor { state.wallets.preference(user.id)?.userPaymentSourceId == account.userPaymentSourceId }
        assertTrue(!account.isBimStatusPending)
    }

    // ── Rules the jobs rest on ────────────────────────────────────────────────────────────────────

    @Test
    fun chooserGroupsTheProvidersAndLeavesOutOnesThatCannotBeAddedAgain() {
        // A PayPal wallet is added first, so the online wallet entry must be left out of the
        // chooser.
        state.wallets.addWallet(user.id, "paypal", "PayPal", null, null)
        openAddPayment()
        val texts = chooserTexts()
        // The first five rows include the section headers "Payment methods" and "Other".
        assertEquals(listOf("Payment methods", "Add card on file", "Add gift card", "Other", "Add payment app"), texts.take(5))
        assertTrue("Add online wallet" !in texts && texts.none { it.contains("Google Pay") })
    }

    @Test
    fun aSecondCardLeavesThePreferredOne() {
        // The user already has one preferred card before the second card is added.
        val first = state.wallets.addWallet(user.id, "tns_cof", "Visa", "4242", "1230")
        state.wallets.setPreference(first)
        openAddPayment()
        tap("Add card on file")
        waitFor { destination() == R.id.addCardFragment }
        AppHost.settle()
        type(R.id.edittext_cardnumber, "5555 5555 5555 4444")
        type(R.id.edittext_epxdate, "1230")
        type(R.id.edittext_cvv, "123")
        type(R.id.edittext_zip, "10001")
        tap(R.id.buttonAdd)
        waitFor { destination() == R.id.cardDetailsFragment }
        assertEquals(2, state.wallets.wallets(user.id, "tns_cof").size)
        // Adding the second card leaves the earlier preference as it was.
        assertEquals(first.userPaymentSourceId, state.wallets.preference(user.id)?.userPaymentSourceId)
    }

    @Test
    fun giftCardEntryIsCheckedOnScreenAndAnUnknownCardIsRefused() {
        openAddPayment()
        tap("Add gift card")
        waitFor { destination() == R.id.addGiftCardFragment }
        // A 12-digit number and a 2-digit code fail the on-screen checks, so no request is made.
        type(R.id.etCardNumber, "600649123456")
        type(R.id.etSecurityCode, "43")
        tap(R.id.addButton)
        assertEquals(listOf("Invalid gift card number", "Invalid security code"), listOf(error(R.id.cardNumberInputLayout), error(R.id.securityCodeInputLayout)))
        // This number and code pass the on-screen checks, but the server knows no such card and
        // refuses it in a dialog.
        type(R.id.etCardNumber, "6006491234567899999")
        type(R.id.etSecurityCode, "4321")
        tap(R.id.addButton)
        assertEquals("Invalid gift card number", dialogMessage())
        assertTrue(state.wallets.wallets(user.id, "prepaid_closed_loop").isEmpty())
    }

    @Test
    fun aWrong3dsCodeShowsTheFailureAndClosesThePage() {
        deviceLocation()
        openAddPayment()
        tap("Add card (payment gateway)")
        waitFor { destination() == R.id.add3DSPaymentFragment && pageUrl() != null }
        val page = fetch(pageUrl()!!)
        val challenge = post(page.formAction(), page.hiddenFields() + mapOf("pan" to "4012888888881881", "expDate" to "0131", "cvv" to "999"))
        // Picks a code that is sure to differ from the one sent: 000000, unless the server sent
        // exactly that, in which case 111111.
        val wrongCode = if (state.sentCodes[user.phoneNumber] == "000000") "111111" else "000000"
        val result = post(challenge.formAction(), challenge.hiddenFields() + mapOf("code" to wrongCode))
        pageNavigatesTo(result.location!!)
        assertEquals("The card could not be verified.", dialogMessage())
        // After the failure message is dismissed, the page closes and the chooser shows again.
        waitFor { destination() == R.id.addPaymentFragment }
        assertTrue(state.wallets.wallets(user.id, "mastercard_gateway").isEmpty())
    }

    @Test
    fun withNoPasscodeAPasscodeIsMadeFirstAndThenTheProvidersAreListed() {
        // Removing the passcode makes "Add payment method" open passcode creation on the main
        // graph.
        state.walletPasscodes.remove(user.id)
        val main = (activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_main) as NavHostFragment).navController
        tap(activity.getString(R.string.add_payment_method))
        waitFor { main.currentDestination?.id == R.id.updatePhoneCreatePasscodeFragment }
        // The code is entered and then confirmed with a different one, which must show the
        // localized mismatch error.
        type(R.id.inputPasscode, "1234")
        type(R.id.inputPasscode, "4321")
        waitFor { error(R.id.inputLayoutPasscode) == localized(R.string.p66_custom_passcode_mismatch) }
        // A matching pair completes creation and continues to the chooser.
        type(R.id.inputPasscode, "2580")
        type(R.id.inputPasscode, "2580")
        waitFor { visibleText("Add gift card") != null }
        assertEquals(R.id.addPaymentFragment, destination())
        // The server keeps the new passcode in place of the removed one.
        assertEquals("2580", state.walletPasscodes[user.id])
    }

    @Test
    fun theWalletLinksReachTheirScreensFromTheMainGraph() {
        val main = (activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_main) as NavHostFragment).navController
        for ((link, screen) in listOf("p97://wallet/add" to R.id.addPaymentFragment, "p97://wallet/giftCardDetailsFragment" to R.id.giftCardDetailsFragment)) {
            main.navigate(Uri.parse(link))
            waitFor { main.currentDestination?.id == screen }
            // The screen is popped before the next link, so each link starts from the same stack.
            main.popBackStack()
        }
    }

    @Test
    fun theServerKeepsOneOnlineWalletPerUserAndOnlyWithANonceAndDeviceData() {
        val api = get<WalletModuleApiServices>(WalletModuleApiServices::class.java)
        // A local helper that sends the registration request synchronously through runBlocking and
        // returns only its success flag.
        fun register(provider: String, nonce: String, deviceData: String) = runBlocking {
            api.registerBraintreePayment(RegisterDigitalWalletRequest("token", "device", provider, "DIGITAL_WALLET", provider,
                BraintreeCardData(nonce), BraintreeProviderData(deviceData), null)).success
        }
        // A blank nonce, empty device data and the provider "Cash" are each refused.
        assertEquals(listOf(false, false, false), listOf(register("PayPal", " ", "{}"), register("PayPal", "n1", ""), register("Cash", "n1", "{}")))
        // The first valid PayPal registration succeeds, and a second one with a new nonce is
        // refused.
        assertEquals(listOf(true, false), listOf(register("PayPal", "n1", "{}"), register("PayPal", "n2", "{}")))
        assertEquals(1, state.wallets.wallets(user.id, "paypal").size)
    }

    // ── Helpers ───────────────────────────────────────────────────────────────────────────────────

    private val bottomNavController: NavController
        get() = ((AppHost.shown(activity) as Fragment).childFragmentManager
            .findFragmentById(AppR.id.nav_host_bottom) as NavHostFragment).navController

    /**
     * Reads the bottom graph, whose host sits in the shown fragment's child manager; the result is
     * null while there is no destination.
     */
    private fun destination(): Int? = bottomNavController.currentDestination?.id

    /** The chooser's rows, top to bottom, scrolled through. */
    private fun chooserTexts(): List<String> {
        // Each position is scrolled to and the looper idled, so its holder is bound before the
        // first TextView in the row is read.
        val list = activity.requireViewById<RecyclerView>(R.id.rvContent)
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            AppHost.textViews(list.findViewHolderForAdapterPosition(position)!!.itemView).first().text.toString()
        }
    }

    /**
     * Matches the whole text exactly and returns the first match in the hierarchy under the decor
     * view.
     */
    private fun visibleText(text: String): TextView? = AppHost.textViews(activity.window.decorView).firstOrNull { it.text.toString() == text }

    /** Taps the view showing [text] (or the row holding it), scrolling the list to it. */
    private fun tap(text: String) {
        waitFor {
            val list = activity.findViewById<RecyclerView?>(R.id.rvContent)
            val shown = visibleText(text) != null
            // When the text is not shown, scrolls one past the last visible row, wrapping with
            // modulo; with 10 rows and row 9 last visible, (9 + 1) % 10 = 0, which goes back to
            // the top.
            if (!shown && list != null) list.scrollToPosition(((list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1) % list.adapter!!.itemCount)
            shown
        }
        var view: View = visibleText(text)!!
        // Climbs the parents until a view with a click listener is found, so the text must sit
        // inside some clickable view.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppHost.settle()
    }

    private fun tap(id: Int) {
        // requireViewById throws if the id is not in the activity's views.
        activity.requireViewById<View>(id).performClick()
        AppHost.settle()
    }

    /**
     * Sets the text directly, without key events.
     */
    private fun type(id: Int, text: String) = activity.requireViewById<EditText>(id).setText(text)

    /**
     * Null when the layout shows no error.
     */
    private fun error(id: Int): String? = activity.requireViewById<TextInputLayout>(id).error?.toString()

    private fun dialogMessage(): String {
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog is dismissed before the message is returned, so it does not stay over later
        // screens.
        return dialog.requireViewById<TextView>(android.R.id.message).text.toString().also { dialog.dismiss() }
    }

    private fun deviceLocation() {
        val locationManager = activity.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Far from every station, so no station offer pops up over the page.
            latitude = 0.5
            longitude = -140.0
            // The fix is stamped with the current time.
            time = System.currentTimeMillis()
        })
    }

    /**
     * Looked up on each call, so it returns null until the card page's fragment has created its
     * view.
     */
    private fun webView(): WebView? = activity.findViewById(R.id.webview)

    /**
     * The last URL loaded into the WebView, or null before any load.
     */
    private fun pageUrl(): String? = webView()?.let { shadowOf(it).lastLoadedUrl }

    /** What the web view does when the page it shows goes to [url]: its client decides. */
    private fun pageNavigatesTo(url: String) {
        val webView = webView()!!
        // A minimal main-frame redirect: a GET with no gesture and no headers.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // When the client does not take over the URL, the WebView loads it itself, as a real
        // WebView would.
        if (!shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)) webView.loadUrl(url)
        AppHost.settle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The looper is idled before each check, so work already posted runs before the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // On timeout, the failure lists the texts on screen.
            assertTrue("timed out; shown: ${AppHost.texts(activity.window.decorView)}", System.currentTimeMillis() < end)
            // The short sleep lets work on other threads move on between polls.
            Thread.sleep(20)
        }
    }
}
