package com.p97.walletui.premiumcard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.p97.phillips.AppHost
import com.p97.phillips.SignedIn
import com.p97.stubs.server.PremiumCardsState
import com.p97.walletui.R
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Premium cards from the app's start: a signed-in user with a premium card and two cards in the wallet opens the
 * premium cards list by its link, the card's details, tops it up from a chosen wallet and reads its history.
 * The compose screens are read and tapped through their semantics.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumCardJobsTest {

    private lateinit var app: SignedIn
    private lateinit var card: PremiumCardsState.Card

    @Before
    fun signIn() {
        app = SignedIn("premium-${UUID.randomUUID()}@example.com")
        val wallets = AppHost.server.state().wallets
        wallets.addWallet(app.user.id, "tns_cof", "Visa", "1111", "1230")
        wallets.addWallet(app.user.id, "tns_cof", "MasterCard", "4444", "1130")
        card = AppHost.server.state().premiumCards.issue(app.user.id, "7000123456781234", 20.0, 150.0, "USD", "2030-06-30T00:00:00Z")
    }

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun premiumCardIsToppedUpFromAChosenWallet() {
        app.open("p97://ui-wallets/premiumCards")
        tap("7000 •••• 1234")
        waitFor(R.id.premiumCardDetailsFragment)
        listOf("USD20.0", "7000 •••• 1234", "06/30", "Active", "150.0 pts").forEach { waitForText(it) }
        tap("TOP UP")
        waitFor(R.id.premiumCardTopUpFragment)
        tap("Visa")
        waitFor(R.id.bsmWalletSelectionFragment)
        tap("MasterCard")
        waitFor(R.id.premiumCardTopUpFragment)
        waitForText("MasterCard")
        tap("Top up")
        waitForText("This field is required.")
        assertEquals(20.0, card.cmsAmountBalance, 0.0)
        typeAmount("12.5")
        tap("Top up")
        waitForText("Top-up complete")
        assertEquals(32.5, card.cmsAmountBalance, 0.0)
        tap("OK")
        waitFor(R.id.premiumCardDetailsFragment)
        waitForText("USD32.5")
        tap("TRANSACTION HISTORY")
        listOf("Top-up", "From MasterCard •••• 4444", "+USD12.5").forEach { waitForText(it) }
    }

    @Test
    fun topUpRefusesAZeroAmountAndAnUnknownWallet() {
        val server = AppHost.server.state()
        app.open("p97://ui-wallets/premiumCards")
        tap("7000 •••• 1234")
        tap("TOP UP")
        waitForText("Visa")
        typeAmount("0")
        tap("Top up")
        waitForText("Enter an amount greater than zero.")
        // The wallet is removed on the server after the screen chose it: the server refuses the top-up.
        server.wallets.wallets(app.user.id, "tns_cof").forEach(server.wallets::removeWallet)
        typeAmount("5")
        tap("Top up")
        waitForText("This payment method cannot be used for the top-up.")
        assertEquals(20.0, card.cmsAmountBalance, 0.0)
        assertEquals(0, card.transactions.size)
    }

    /** Every compose root on screen: the activity's and the shown dialogs'. */
    private fun roots(): List<ViewRootForTest> =
        (listOf(app.activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { composeRoots(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The last node that matches, once each root has measured and laid out its content (Robolectric's window runs no traversals). */
    private fun node(match: (SemanticsNode) -> Boolean): SemanticsNode? =
        roots().onEach { it.measureAndLayoutForTest() }.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.lastOrNull(match)

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun waitForText(text: String) = await("text $text") { node { text in texts(it) } != null }

    /** Taps the clickable element that shows [text]. */
    private fun tap(text: String) {
        await("clickable $text") { node { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } != null }
        node { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }!!.config[SemanticsActions.OnClick].action!!()
    }

    /** Types into the screen's only text field. */
    private fun typeAmount(amount: String) {
        node { it.config.getOrNull(SemanticsActions.SetText) != null }!!.config[SemanticsActions.SetText].action!!(AnnotatedString(amount))
    }

    private fun waitFor(destinationId: Int) = await("destination $destinationId") { app.navController.currentDestination?.id == destinationId }

    /** Lets the app work until [condition] holds, at most 20 s; the clock moves on, so that compose draws its frames. */
    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }
}
