package com.p97.phillips.ui.more

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentMoreBinding
import com.p97.stubs.server.BackendState
import com.p97.ui.base.fragment.MvvmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {

    @After
    fun tearDown() = AppHost.stop()

    private lateinit var activity: MainActivity
    private lateinit var user: BackendState.User

    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    private val shown: Fragment get() = AppHost.shown(activity)!!

    @Suppress("UNCHECKED_CAST")
    private fun <B> screen(): B = (shown as MvvmFragment<*, *>).viewBinding as B

    /** Signs in as the sign-in flow leaves a user (a server session's tokens saved) and opens the More tab. */
    private fun openMore(): FragmentMoreBinding {
        val state = AppHost.server.state()
        user = state.createUser("ann${System.nanoTime()}@example.com", "fuel2024", "Ann", "Lee", "+16502530000")
        val token = state.createSession(user.id)
        P97IdCredentialPrefsManager(RuntimeEnvironment.getApplication())
            .saveCredentials(token, state.createRefreshToken(user.id, token), "Bearer", 3600L)
        // The splash decides as soon as its version check answers, which may be before it loaded the saved
        // session: the session manager reads it first, as a process that read it earlier would have.
        get<AuthSessionManager>(AuthSessionManager::class.java).loadCredentials()
        activity = AppHost.launch().get()
        // A device gives an activity a visual context (its display is known); the Robolectric host does not.
        Class.forName("android.app.ContextImpl").getDeclaredField("mContextType").apply { isAccessible = true }
            .setInt(activity.baseContext, 2 /* CONTEXT_TYPE_ACTIVITY */)
        waitUntil("the tabs") { activity.findViewById<View>(R.id.fragmentMore) != null }
        tap(activity.findViewById(R.id.fragmentMore))
        return (AppHost.shownTab(activity) as MoreFragment).viewBinding
    }

    /** Runs the main looper (where the server's answers land) until [condition] holds. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what at ${navController.currentDestination}" }
            AppHost.settle()
        }
    }

    private fun tap(view: View) {
        view.performClick()
        AppHost.settle()
    }

    @Test
    fun moreGreetsTheUserByFirstNameAndEachRowOpensItsScreen() {
        val more = openMore()
        assertEquals("Hello Ann", more.toolbar.title.toString())
        for ((row, destination) in listOf(
            more.settingsContainer to R.id.fragmentSettings,
            more.helpContainer to R.id.fragmentSettingsHelp,
            more.aboutContainer to R.id.fragmentAbout,
            more.privacyContainer to R.id.fragmentPrivacyAndTerms,
            more.inboxContainer to R.id.uaMessageCenterFragment,
        )) {
            tap(row)
            assertEquals(destination, navController.currentDestination?.id)
            navController.popBackStack()
            AppHost.settle()
        }
    }
}
