/*
 * Runs the Home tab's features end to end against the local server: offers by category, an offer's
 * redeem toggle, the interstitial and its buttons, a promo-code link, adding a rewards card and
 * sharing a referral code. The companion holds the last launch's controller and the helpers. They
 * start the app signed out or with saved tokens, find the view of the screen a destination shows,
 * and poll the main looper. Tests read the server's state afterwards to confirm that taps reached
 * it, and tearDown clears the saved card holder and stops Koin.
 */
package com.p97.phillips.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.stubs.server.BackendState
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Home tab's jobs, each from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /** The app keeps a card's holder in preferences that outlive a test's app: each test starts without one. */
    @After
    fun tearDown() {
        // Clears the card registration the rewards-card test leaves in preferences; without it a
        // later test would start with one.
        DataManager().cleanKrsRegistration()
        AppHost.stop()
    }

    @Test
    fun homeShowsOffersByCategoryFromTheServer() {
        // Started signed out, so the list holds the offers the server gives a guest.
        val activity = start(null)
        val list = activity.findViewById<RecyclerView>(R.id.offersList_rv)
        waitUntil { list.childCount > 0 }
        val texts = AppHost.texts(list)
        // Only the category headers are kept, in display order and without repeats: Coupons, Food
        // and Fuel must appear in that order and Rewards not at all.
        assertEquals(listOf("Coupons", "Food", "Fuel"), texts.filter { it in setOf("Coupons", "Food", "Fuel", "Rewards") }.distinct())
        // The coffee and per-gallon offers must show, while Referral bonus must be absent from
        // this list.
        assertTrue(texts.toString(), "Free coffee" in texts && "10 cents off a gallon" in texts && "Referral bonus" !in texts)
    }

    @Test
    fun anOfferOpensItsDetailsAndRedeemTogglesOnTheServer() {
        // Redeeming needs a signed-in user, whose id the server keys offer marks by.
        val user = signIn()
        val activity = start(user)
        val list = activity.findViewById<RecyclerView>(R.id.offersList_rv)
        waitUntil { list.childCount > 0 }
        tapText(list, "Free coffee")
        // Waits for both the destination and its title view, since the nav controller switches
        // before the fragment's view exists.
        waitUntil { destination(activity) == R.id.offerDetailsFragment && activity.findViewById<View>(R.id.tvTitle) != null }
        val redeem = activity.findViewById<TextView>(R.id.addButton)
        assertEquals("Free coffee", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Redeem", redeem.text.toString())

        // Each tap flips the server's couponRedeemed flag; the label is awaited first, then the
        // server is read.
        redeem.performClick()
        waitUntil { redeem.text.toString() == "Redeemed" }
        // The server records the Free coffee offer's mark under offer-coffee for this user.
        assertTrue(AppHost.server.state().offerMarks(user.id, "offer-coffee").couponRedeemed)
        redeem.performClick()
        waitUntil { redeem.text.toString() == "Redeem" }
        assertFalse(AppHost.server.state().offerMarks(user.id, "offer-coffee").couponRedeemed)
    }

    @Test
    fun homeInterstitialShowsAndItsButtonOpensTheLink() {
        val activity = start(null)
        // The location is set before waiting for the interstitial, as in the other interstitial
        // tests.
        AppHost.placeDevice(activity)
        val ad = shownAd(activity)
        val view = ad.requireView()
        assertTrue(AppHost.texts(view).containsAll(listOf("Save 10 cents a gallon", "Pay in the app and save on every gallon.")))
        // The server records a view of content-1 once the app reports the interstitial shown.
        assertTrue(AppHost.server.state().interstitialViews.any { it.contentId == "content-1" })

        view.findViewById<View>(R.id.btnCta1).performClick()
        // The first button starts an ACTION_VIEW for the server's link, which Robolectric records
        // instead of opening.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/offers/save-10-cents", opened.dataString)
        // Closed means that either the dialog is gone or it no longer shows.
        assertTrue(ad.dialog == null || !ad.dialog!!.isShowing)
    }

    /** The second button only dismisses: the server gives it no address. */
    @Test
    fun theInterstitialsSecondButtonClosesIt() {
        val activity = start(null)
        AppHost.placeDevice(activity)
        val ad = shownAd(activity)
        ad.requireView().findViewById<View>(R.id.btnCta2).performClick()
        waitUntil { ad.dialog == null || !ad.dialog!!.isShowing }
    }

    /** The system rebuilds a shown interstitial with the screen (as on rotation): its close button still closes it. */
    @Test
    fun aRebuiltInterstitialStillCloses() {
        // The ad must show before recreate, so that the rebuilt activity restores it.
        shownAd(start(null).also { AppHost.placeDevice(it) })
        controller.recreate()
        // Recomputed on each call, because recreate gives the controller a new activity and
        // fragment manager.
        val ads = { controller.get().supportFragmentManager.fragments.filter { it.tag == "FullScreenDialog" && it.isAdded } }
        // More than one restored copy is accepted; each one needs a view before its close button
        // is tapped.
        waitUntil { ads().isNotEmpty() && ads().all { it.view != null } }
        ads().forEach { it.requireView().findViewById<View>(R.id.btnClose).performClick() }
        // Closing each copy removes it from the fragment manager.
        waitUntil { ads().isEmpty() }
    }

    @Test
    fun aPromoCodeLinkRedeemsAndShowsTheSuccessMessage() {
        val user = signIn()
        val activity = start(user)
        // Delivers the link to the running activity through onNewIntent.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("p97://promocode?code=WELCOME")))
        waitUntil { destination(activity) == R.id.redeemPromoCodeFragment && activity.findViewById<View>(R.id.btnRedeem) != null }
        // The code from the link's query fills the input.
        assertEquals("WELCOME", activity.findViewById<TextView>(R.id.inputCode).text.toString())

        activity.findViewById<View>(R.id.btnRedeem).performClick()
        waitUntil { destination(activity) == R.id.successMessageFragment && activity.findViewById<View>(R.id.tvMsg) != null }
        assertEquals("Your promo code was added to your account.", activity.findViewById<TextView>(R.id.tvMsg).text.toString())
        // The server confirms that this user redeemed the code.
        assertTrue(AppHost.server.state().redeemed(user.id, "WELCOME"))
    }

    @Test
    fun addingARewardsCardShowsItsPointsFromTheServer() {
        val activity = start(signIn())
        // Each screen call waits for its destination and view before the next tap, so the steps of
        // the flow run in order.
        tapText(activity.window.decorView, "Add a rewards card")
        screen(activity, R.id.checkRewardsCardExistFragment).findViewById<View>(R.id.constraintlayoutAddCard).performClick()
        screen(activity, R.id.addRewardsCardSwitchTypeFragment).findViewById<View>(R.id.constraintlayoutCardNumber).performClick()
        // The card number, last name and PIN are each typed on their own step, each followed by
        // Next.
        enter(screen(activity, R.id.addRewardsCardStep1CardNumberFragment), R.id.inputCardNumber, "7000000000000002")
        enter(screen(activity, R.id.addRewardsCardStep2Fragment), R.id.inputLastName, "Jones")
        enter(screen(activity, R.id.addRewardsCardStep3Fragment), R.id.inputPin, "4321")
        tapText(screen(activity, R.id.addRewardsCardCompleteFragment), "Continue")

        val points = screen(activity, R.id.loyaltyCardDetailsFragment).findViewById<TextView>(R.id.tvPoints)
        // 80 is the points balance the server reports for this card.
        waitUntil { points.text.toString() == "80" }
        // Back leaves the card details, and the same balance is then expected as "80 pts".
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitUntil { "80 pts" in AppHost.texts(activity.window.decorView) }
    }

    @Test
    fun referAFriendShowsTheUsersCodeWhenTheServerEnablesIt() {
        val user = signIn()
        val activity = start(user)
        // The entry appears only once the server's answer enables it.
        waitUntil { "Refer a friend" in AppHost.texts(activity.window.decorView) }
        tapText(activity.window.decorView, "Refer a friend")
        val screen = screen(activity, R.id.referFriend)
        val code = AppHost.server.state().referralCode(user.id)
        // The expected code comes from the server for this user; the screen shows it once loaded.
        waitUntil { screen.findViewById<TextView>(R.id.tvCode).text.toString() == code }

        screen.findViewById<View>(R.id.btnShare).performClick()
        // Share starts a chooser; the SEND intent it wraps must carry text containing the code.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }

    companion object {
        /**
         * Set by start, so that tests can recreate the activity or send it new intents.
         */
        lateinit var controller: ActivityController<MainActivity>

        private fun navHost(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment

        fun destination(activity: MainActivity) = navHost(activity).navController.currentDestination?.id

        /** The view of the screen [destinationId] once the main nav host shows it. */
        fun screen(activity: MainActivity, destinationId: Int): View {
            // The loop ends only when the current entry is the wanted destination and the fragment
            // tagged with its id has a view, so a screen that is still leaving is never returned.
            var view: View? = null
            waitUntil {
                val entry = navHost(activity).navController.currentBackStackEntry
                view = navHost(activity).childFragmentManager.findFragmentByTag(entry?.id)?.view
                entry?.destination?.id == destinationId && view != null
            }
            return view!!
        }

        /** The interstitial dialog on screen, once its view is made. */
        fun shownAd(activity: MainActivity): DialogFragment {
            var ad: DialogFragment? = null
            // also records the fragment on each poll, so ad holds the dialog whose view ended the
            // wait.
            waitUntil { (activity.supportFragmentManager.findFragmentByTag("FullScreenDialog") as? DialogFragment)?.also { ad = it }?.view != null }
            return ad!!
        }

        /** Types [text] into the field [fieldId] of [screen] and taps its Next. */
        fun enter(screen: View, fieldId: Int, text: String) {
            // Sets the text directly, without key events, then taps Next on the same screen.
            screen.findViewById<TextView>(fieldId).text = text
            screen.findViewById<View>(R.id.btnNext).performClick()
        }

        /** Taps the first shown view with this text. */
        fun tapText(root: View, text: String) {
            fun find(view: View): View? = when {
                view.visibility != View.VISIBLE -> null
                view is TextView && view.text.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            // A depth-first search returns the first visible TextView whose whole text matches.
            var view = find(root) ?: error("No view shows \"$text\"")
            // Climbs to the nearest clickable ancestor, which takes the click for its label; the
            // cast fails if the search climbs past the view hierarchy.
            while (!view.isClickable) view = view.parent as View
            view.performClick()
        }

        /** Signs a new user in the way the sign-in flow leaves it: a session and the saved tokens. */
        fun signIn(): BackendState.User {
            val state = AppHost.server.state()
            // A random email keeps each test's user distinct in the server's state.
            val user = state.createUser("${UUID.randomUUID()}@example.com", "Secret-123", "Dana", "Driver", null)
            val accessToken = state.createSession(user.id)
            // Saves the access and refresh token pair with a 3600 s lifetime, as sign-in would.
            P97IdCredentialPrefsManager(RuntimeEnvironment.getApplication())
                .saveCredentials(accessToken, state.createRefreshToken(user.id, accessToken), "Bearer", 3600L)
            // Read as at the end of a sign-in (the splash's version check may answer before the splash reads them).
            KoinJavaComponent.get<AuthSessionManager>(AuthSessionManager::class.java).loadCredentials()
            return user
        }

        /** Starts the app for [user] (signed in with [signIn]) or, with null, signed out past the tutorial. */
        fun start(user: BackendState.User?): MainActivity {
            // Kept in controller for the tests that recreate the activity or send it intents.
            controller = AppHost.launch()
            val activity = controller.get()
            // A first start signed out shows the tutorial, which the user skips.
            if (user == null) activity.findViewById<View>(R.id.btnSkipLogin).performClick()
            // The offers list inside the shown screen marks Home as ready on both paths.
            waitUntil { AppHost.shown(activity)?.view?.findViewById<View>(R.id.offersList_rv) != null }
            return activity
        }

        /** Runs the main looper until [condition] holds; the server answers on other threads. */
        fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
            // Defaults to 10 s; when the deadline passes, check throws IllegalStateException.
            val deadline = System.currentTimeMillis() + timeoutMillis
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "Timed out waiting" }
                // idleFor advances the looper clock by 50 ms on each poll so posted delays run,
                // and the sleep gives the server's threads time to answer.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
    }
}
