package com.p97.phillips.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.phillips.R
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

/** The Home tab's jobs, each from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun homeShowsOffersByCategoryFromTheServer() {
        val activity = start(null)
        val list = activity.findViewById<RecyclerView>(R.id.offersList_rv)
        waitUntil { list.childCount > 0 }
        val texts = AppHost.texts(list)
        assertEquals(listOf("Coupons", "Food", "Fuel"), texts.filter { it in setOf("Coupons", "Food", "Fuel", "Rewards") }.distinct())
        assertTrue(texts.toString(), "Free coffee" in texts && "10 cents off a gallon" in texts && "Referral bonus" !in texts)
    }

    @Test
    fun anOfferOpensItsDetailsAndRedeemTogglesOnTheServer() {
        val user = signIn()
        val activity = start(user)
        val list = activity.findViewById<RecyclerView>(R.id.offersList_rv)
        waitUntil { list.childCount > 0 }
        tapText(list, "Free coffee")
        waitUntil { destination(activity) == R.id.offerDetailsFragment && activity.findViewById<View>(R.id.tvTitle) != null }
        val redeem = activity.findViewById<TextView>(R.id.addButton)
        assertEquals("Free coffee", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Redeem", redeem.text.toString())

        redeem.performClick()
        waitUntil { redeem.text.toString() == "Redeemed" }
        assertTrue(AppHost.server.state().offerMarks(user.id, "offer-coffee").couponRedeemed)
        redeem.performClick()
        waitUntil { redeem.text.toString() == "Redeem" }
        assertFalse(AppHost.server.state().offerMarks(user.id, "offer-coffee").couponRedeemed)
    }

    companion object {
        fun destination(activity: MainActivity) =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController.currentDestination?.id

        /** Taps the first shown view with this text. */
        fun tapText(root: View, text: String) {
            fun find(view: View): View? = when {
                view.visibility != View.VISIBLE -> null
                view is TextView && view.text.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            var view = find(root) ?: error("No view shows \"$text\"")
            while (!view.isClickable) view = view.parent as View
            view.performClick()
        }

        /** Signs a new user in the way the sign-in flow leaves it: a session and the saved tokens. */
        fun signIn(): BackendState.User {
            val state = AppHost.server.state()
            val user = state.createUser("${UUID.randomUUID()}@example.com", "Secret-123", "Dana", "Driver", null)
            val accessToken = state.createSession(user.id)
            P97IdCredentialPrefsManager(RuntimeEnvironment.getApplication())
                .saveCredentials(accessToken, state.createRefreshToken(user.id, accessToken), "Bearer", 3600L)
            // Read as at the end of a sign-in (the splash's version check may answer before the splash reads them).
            KoinJavaComponent.get<AuthSessionManager>(AuthSessionManager::class.java).loadCredentials()
            return user
        }

        /** Starts the app for [user] (signed in with [signIn]) or, with null, signed out past the tutorial. */
        fun start(user: BackendState.User?): MainActivity {
            val activity = AppHost.launch().get()
            // A first start signed out shows the tutorial, which the user skips.
            if (user == null) activity.findViewById<View>(R.id.btnSkipLogin).performClick()
            waitUntil { AppHost.shown(activity)?.view?.findViewById<View>(R.id.offersList_rv) != null }
            return activity
        }

        /** Runs the main looper until [condition] holds; the server answers on other threads. */
        fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + timeoutMillis
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "Timed out waiting" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
    }
}
