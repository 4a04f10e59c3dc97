package com.p97.phillips.ui.more

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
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
        activity = AppHost.launch().get()
        tap(activity.findViewById(R.id.fragmentMore))
        return (AppHost.shownTab(activity) as MoreFragment).viewBinding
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
            more.settingsContainer to R.id.settingsFragment,
            more.helpContainer to R.id.settingsHelpFragment,
            more.aboutContainer to R.id.aboutFragment,
            more.privacyContainer to R.id.privacyAndTermsFragment,
            more.inboxContainer to R.id.inbox,
        )) {
            tap(row)
            assertEquals(destination, navController.currentDestination?.id)
            navController.popBackStack()
            AppHost.settle()
        }
    }
}
