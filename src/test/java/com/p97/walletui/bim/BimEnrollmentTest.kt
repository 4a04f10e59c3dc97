package com.p97.walletui.bim

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.components.WalletView
import com.p97.phillips.AppHost
import com.p97.phillips.SignedIn
import com.p97.stubs.server.BackendState
import com.p97.walletui.R
import com.p97.walletui.bim.callsupport.BimCallSupportFragment
import com.p97.walletui.bim.cdwnotice.BimCdwNoticeFragment
import com.p97.walletui.bim.cdwnoticemessage.BimCdwNoticeMessageFragment
import com.p97.walletui.bim.complete.BimCompleteFragment
import com.p97.walletui.bim.confirmterms.BimConfirmTermsFragment
import com.p97.walletui.bim.login.BimLoginFragment
import com.p97.walletui.bim.matchenroll.BimMatchEnrollFragment
import com.p97.walletui.bim.startenroll.BimStartEnrollFragment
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
 * Enrolling a bank account from the app's start: a signed-in user adds it from the Wallet tab (the bank's terms,
 * the holder, the account), finds it pending, confirms the two small transactions the bank made and finds it
 * enrolled; then the refusals the steps rest on.
 */
@RunWith(RobolectricTestRunner::class)
class BimEnrollmentTest {

    /**
     * Evaluated on every access, like enrollment below, so each read fetches the current record.
     */
    private val state: BackendState get() = AppHost.server.state()
    private lateinit var app: SignedIn
    private val enrollment get() = state.bim.of(app.user.id)

    @Before
    fun signIn() {
        // A random e-mail and phone keep this user apart from other tests' users.
        app = SignedIn("bim-${UUID.randomUUID()}@example.com", phoneNumber = "+1555${(1000000..9999999).random()}")
        // A preset passcode keeps passcode creation out of the flow.
        state.walletPasscodes[app.user.id] = "1234"
    }

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun bankAccountIsEnrolledOnceTheBanksTwoSmallTransactionsAreConfirmed() {
        openWalletTab()
        tap(app.activity.getString(R.string.add_payment_method))
        tap("Add bank account")
        // The login screen appears twice: once before the terms and once after agreeing to them.
        on<BimLoginFragment>().tap(R.id.buttonContinue)
        on<BimConfirmTermsFragment>().tap(R.id.readCheckBox)
        tap(R.id.agreeButton)
        on<BimLoginFragment>().tap(R.id.buttonContinue)
        // 1990-01-31 is a real date, unlike the one in the refusal test.
        on<BimStartEnrollFragment>().enterHolder("1990-01-31")
        on<BimMatchEnrollFragment>().enterAccount("011000015", "123456789")
        on<BimCdwNoticeMessageFragment>().leave()
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Back from the notice must show the bank account row with its pending badge visible.
        app.waitUntil("the pending account") { bankAccountRow()?.let { pendingBadge(it) } == View.VISIBLE }

        app.open("p97://ui-wallets/bimLogin")
        on<BimLoginFragment>().tap(R.id.buttonContinue)
        // The amounts are read from the server's enrollment record, so they always match what the
        // bank made.
        on<BimCdwNoticeFragment>().enterAmounts(enrollment.depositAmount, enrollment.withdrawalAmount)
        on<BimCompleteFragment>().tap(R.id.buttonContinue)
        // GONE means the badge is not only hidden but takes no space.
        app.waitUntil("the enrolled account") { bankAccountRow()?.let { pendingBadge(it) } == View.GONE }
        // 6789 is the last four digits of 123456789.
        assertEquals("6789", state.wallets.wallets(app.user.id, "bim").single().lastFour)
    }

    // ── Rules the job rests on ────────────────────────────────────────────────────────────────────

    @Test
    fun aDateOfBirthThatIsNoDateKeepsTheUserOnTheHoldersData() {
        // With the terms already accepted, the link continues straight to the holder's data.
        enrollment.contractAccepted = true
        startFromTheLink()
        // 1990-02-30 has the right format but is no real date.
        on<BimStartEnrollFragment>().enterHolder("1990-02-30")
        assertEquals("The entered data has the wrong format.", AppHost.dialogMessage())
        // The holder's screen must still be the one shown.
        on<BimStartEnrollFragment>()
        assertTrue(!enrollment.identified)
    }

    @Test
    fun anInvalidAccountNumberShowsItsErrorAndTheAccountMayBeCorrected() {
        enrollment.contractAccepted = true
        enrollment.identified = true
        startFromTheLink()
        // An account number of only two digits is refused.
        on<BimMatchEnrollFragment>().enterAccount("011000015", "12")
        assertEquals("Invalid routing or account number.", AppHost.dialogMessage())
        // A routing number one digit off from the accepted one is also refused.
        on<BimMatchEnrollFragment>().enterAccount("011000016", "123456789")
        assertEquals("Invalid routing or account number.", AppHost.dialogMessage())
        enterAccount("011000015", "123456789")
        on<BimCdwNoticeMessageFragment>()
        // A corrected account is kept but stays pending.
        assertTrue(state.wallets.wallets(app.user.id, "bim").single().isBimStatusPending)
    }

    @Test
    fun twoWrongAmountsPutTheAccountOnHoldAndOpenTheCallToSupport() {
        enrollment.contractAccepted = true
        enrollment.identified = true
        // The account is preset pending, with amounts of 0.17 and 0.42 that the user must confirm.
        enrollment.account = state.wallets.addWallet(app.user.id, "bim", "Bank account", "6789", null).apply { isBimStatusPending = true }
        enrollment.depositAmount = "0.17"
        enrollment.withdrawalAmount = "0.42"
        startFromTheLink()
        // Swapping the two amounts counts as one wrong try.
        on<BimCdwNoticeFragment>().enterAmounts("0.42", "0.17")
        assertEquals("The amounts do not match. Please try again.", AppHost.dialogMessage())
        // A second wrong pair opens the call-to-support screen instead of a message.
        on<BimCdwNoticeFragment>().enterAmounts("0.17", "0.24")
        on<BimCallSupportFragment>().tap(R.id.rlCall)
        // Tapping the call row starts a dial intent for this number.
        assertEquals("tel:+15550100", shadowOf(app.activity).nextStartedActivity.dataString)
        assertTrue(enrollment.account.isBimStatusPending)
    }

    // ── Helpers ───────────────────────────────────────────────────────────────────────────────────

    private fun startFromTheLink() {
        app.open("p97://ui-wallets/bimLogin")
        on<BimLoginFragment>().tap(R.id.buttonContinue)
    }

    private fun openWalletTab() {
        app.activity.requireViewById<BottomNavigationView>(AppR.id.bottomNavView).selectedItemId = AppR.id.fragmentWallet
        AppHost.settle()
        // The first visit to the Wallet tab may show the Google Pay notice over it.
        if (app.navController.currentDestination?.id == R.id.googlePayReadyFragment) app.activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The tab's fragment is preferred; the activity's shown fragment is the fallback.
     */
    private val screen: Fragment? get() = AppHost.shownTab(app.activity) ?: AppHost.shown(app.activity)

    private inline fun <reified F : Fragment> on(): BimEnrollmentTest {
        // The fragment's simple name labels the wait if it times out.
        app.waitUntil(F::class.java.simpleName) { screen is F && screen!!.isResumed }
        return this
    }

    /**
     * Invisible subtrees are skipped entirely, so views inside a hidden parent are never matched.
     */
    private fun views(view: View = app.activity.window.decorView): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /**
     * Taps the first visible view with the id; first throws if none exists.
     */
    private fun tap(id: Int) = app.tap(views().first { it.id == id })

    private fun tap(text: String) {
        // The check also scrolls the first list by half its height whenever the text is not yet
        // shown.
        app.waitUntil(text) {
            // The chooser's list is scrolled on until the row shows.
            views().any { it is TextView && it.text.toString() == text }.also { shown ->
                views().filterIsInstance<RecyclerView>().firstOrNull()?.takeIf { !shown }?.let { it.scrollBy(0, it.height / 2) }
            }
        }
        var view = views().first { it is TextView && it.text.toString() == text }
        // Climbs the parents until one has a click listener, which then receives the tap.
        while (!view.hasOnClickListeners()) view = view.parent as View
        app.tap(view)
    }

    /**
     * Each pair is an id and the text set into that view, which must be an EditText.
     */
    private fun type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> (views().first { it.id == id } as EditText).setText(text) }

    /**
     * Taps the first ImageButton inside the screen's only visible Toolbar.
     */
    private fun leave() = app.tap(views().filterIsInstance<Toolbar>().single().let { bar -> views(bar).first { it is ImageButton } })

    private fun enterHolder(dateOfBirth: String) {
        type(R.id.inputFirstName to "Ann", R.id.inputLastName to "Lee", R.id.inputDateOfBirth to dateOfBirth, R.id.inputAddress to "1 Main St",
            R.id.inputCity to "Houston", R.id.inputState to "TX", R.id.inputZipCode to "77002", R.id.inputMobilePhone to "(713) 555-0188")
        tap(R.id.buttonContinue)
    }

    private fun enterAccount(routing: String, account: String) {
        type(R.id.inputRoutingNumber to routing, R.id.inputAccountNumber to account)
        tap(R.id.buttonContinue)
    }

    private fun enterAmounts(deposit: String?, withdrawal: String?) {
        // Both amounts must be non-null, or !! throws before any field is typed.
        type(R.id.inputDepositAmount to deposit!!, R.id.inputWithdrawalAmount to withdrawal!!)
        tap(R.id.buttonContinue)
    }

    private fun bankAccountRow(): WalletView? =
        views().filterIsInstance<WalletView>().firstOrNull { row -> views(row).any { it is TextView && it.text.toString() == "Bank account" } }

    /**
     * Returns the badge's visibility constant (VISIBLE or GONE), which is what the waits compare.
     */
    private fun pendingBadge(row: WalletView) = row.requireViewById<View>(R.id.imageviewBimPending).visibility
}
