/*
 * Robolectric tests of the Wallet tab against a stub server whose wallet state the tests write and
 * then read back. openTheWalletTab adds two cards for a fresh user, marks the MasterCard
 * preferred, selects the tab and closes the Google Pay ready screen before each test body.
 * walletRows waits until the list holds the expected count, then lays the RecyclerView out by hand
 * so holders exist for every position, and the tests compare titles and preferred marks by
 * position. tabs reaches the bottom navigation's controller, used to tell when card details has
 * been left.
 */
package com.p97.walletui

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.p97.components.WalletView
import com.p97.phillips.AppHost
import com.p97.phillips.SignedIn
import com.p97.stubs.server.WalletsState
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.p97.phillips.R as AppR

/**
 * The Wallet tab from the app's start, for a signed-in user with two cards (the MasterCard preferred) and the device's
 * Google Pay: the list with the preferred card marked; card details' rename, preferred switch and delete; the Google Pay ready screen's way to
 * the Google Pay card details.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTabTest {

    /**
     * These lateinit fields are set in openTheWalletTab before every test.
     */
    private lateinit var app: SignedIn
    private lateinit var visa: WalletsState.Wallet
    private lateinit var masterCard: WalletsState.Wallet

    /**
     * A getter, so each access reads the server's state anew.
     */
    private val wallets: WalletsState get() = AppHost.server.state().wallets

    @Before
    fun openTheWalletTab() {
        app = SignedIn("wallet-${UUID.randomUUID()}@example.com")
        // Added in this order, the Visa is row 0 and the MasterCard row 1, with Google Pay after
        // them.
        visa = wallets.addWallet(app.user.id, "tns_cof", "Visa", "4242", "1226")
        masterCard = wallets.addWallet(app.user.id, "tns_cof", "MasterCard", "5454", "0727")
        // Only the MasterCard is preferred at the start, which gives the GONE, VISIBLE, GONE marks
        // checked later.
        wallets.setPreference(masterCard)
        app.activity.requireViewById<BottomNavigationView>(AppR.id.bottomNavView).selectedItemId = AppR.id.fragmentWallet
        AppHost.settle()
        // The tab's first visit opens the Google Pay ready screen; the user closes it.
        app.waitFor(R.id.googlePayReadyFragment)
        app.tap(app.activity.requireViewById(AppR.id.buttonDone))
    }

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun googlePayReadyViewWalletOpensItsCardDetails() {
        // Waiting for all three rows first lets the tab finish its own first load before the link
        // is opened.
        walletRows(3)
        // The link the Wallet tab opens the screen by, once more.
        app.open("p97://googlePayReady")
        app.waitFor(R.id.googlePayReadyFragment)
        app.tap(app.activity.requireViewById(AppR.id.buttonViewWallet))
        app.waitFor(R.id.cardDetailsFragment)
        // The Google Pay card details are recognized by the title text, since the test has no id
        // for that card.
        app.waitUntil("the Google Pay card") { app.activity.findViewById<TextView?>(R.id.cardNumberTitle)?.text?.toString() == "Google Pay" }
    }

    @Test
    fun walletTabListsTheCardsWithThePreferredOneMarked() {
        val rows = walletRows(3)
        assertEquals(listOf("Visa", "MasterCard", "Google Pay"), rows.map { it.walletView.findTitle() })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.itemView.requireViewById<View>(R.id.textviewPreferred).visibility })
    }

    @Test
    fun cardDetailsRenamesTheCard() {
        openCardDetails(0)
        val name = app.activity.requireViewById<TextInputEditText>(R.id.editTextCardName)
        name.setText("Travel card")
        // The Done editor action is what saves the name; the wait then reads the server's wallet
        // record, which changes in place.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.waitUntil("the new name on the server") { visa.nickName == "Travel card" }
        leaveCardDetails()
        // The list has to load again after Back before the new name shows in row 0.
        app.waitUntil("the new name in the list") { walletRows(3)[0].walletView.findTitle() == "Travel card" }
    }

    @Test
    fun cardDetailsMakesTheCardPreferred() {
        openCardDetails(0)
        val preferred = app.activity.requireViewById<SwitchMaterial>(R.id.switch_preferred_payment)
        val progress = app.activity.requireViewById<View>(R.id.progressBar)
        // The switch must read off and the progress bar be gone first, so the click acts on the
        // loaded state.
        app.waitUntil("the switch off") { !preferred.isChecked && progress.visibility != View.VISIBLE }
        preferred.performClick()
        app.waitUntil("the Visa preferred on the server") {
            // The server's preference for this user must point at the Visa, and the progress bar
            // must be gone again.
            wallets.preference(visa.userId)?.userPaymentSourceId == visa.userPaymentSourceId && progress.visibility != View.VISIBLE
        }
        leaveCardDetails()
        app.waitUntil("the Visa marked") {
            walletRows(3).map { it.itemView.requireViewById<View>(R.id.textviewPreferred).visibility } == listOf(View.VISIBLE, View.GONE, View.GONE)
        }
    }

    @Test
    fun cardDetailsDeletesTheCardAfterConfirmation() {
        openCardDetails(1)
        app.activity.requireViewById<MaterialToolbar>(R.id.materialtoolbar).menu.performIdentifierAction(R.id.action_delete_card, 0)
        AppHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitUntil("the Wallet tab") { tabs.currentDestination?.id == AppR.id.fragmentWallet }
        // The MasterCard is gone from the server state, and the list shrinks to two rows with
        // Google Pay last.
        assertNull(wallets.wallet(masterCard.userId, masterCard.userPaymentSourceId))
        assertEquals(listOf("Visa", "Google Pay"), walletRows(2).map { it.walletView.findTitle() })
    }

    /** The tabs' nav controller (the bottom navigation's host). */
    private val tabs: NavController
        get() = (app.shown.childFragmentManager.findFragmentById(AppR.id.nav_host_bottom) as NavHostFragment).navController

    private fun openCardDetails(position: Int) {
        app.tap(walletRows(3)[position].itemView)
        app.waitUntil("card details") {
            // The destination alone is not enough: the name field must also be in the hierarchy
            // before the tests use it.
            tabs.currentDestination?.id == R.id.cardDetailsFragment && app.activity.findViewById<View?>(R.id.editTextCardName) != null
        }
    }

    /** Back, as the user leaves card details. */
    private fun leaveCardDetails() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the Wallet tab") { tabs.currentDestination?.id == AppR.id.fragmentWallet }
    }

    /**
     * The WalletView is fetched on construction, so a row view without one throws at once.
     */
    private class Row(val itemView: View) {
        val walletView: WalletView = itemView.requireViewById(R.id.walletView)
    }

    /** The rows of the wallet list once it holds [count] wallets. */
    private fun walletRows(count: Int): List<Row> {
        // The adapter's count is checked rather than the children, because before a layout pass
        // the list may have none.
        app.waitUntil("$count wallets") {
            tabs.currentDestination?.id == AppR.id.fragmentWallet &&
                app.activity.findViewById<RecyclerView?>(R.id.rvContent)?.adapter?.itemCount == count
        }
        val list = app.activity.requireViewById<RecyclerView>(R.id.rvContent)
        // Measuring 1080 wide and up to 4000 high, then laying out at that size, lets the list
        // bind its rows, so the lookup below returns a holder; a row that does not fit would make
        // the !! throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until count).map { Row(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    private fun WalletView.findTitle(): String = requireViewById<TextView>(R.id.textviewTitle).text.toString()
}
