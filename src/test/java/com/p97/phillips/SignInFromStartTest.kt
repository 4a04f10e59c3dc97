/*
 * Drives a first start signed out from the tutorial's Log in button into the sign-in screen, types
 * a user the server already has, and checks that the app reaches the bottom-navigation container
 * with the session manager authorized. AppHost.launch resets the process-wide state and starts the
 * activity. The local waitUntil then idles the main looper between checks, and tearDown stops Koin
 * so the next launch builds new instances.
 */
package com.p97.phillips

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import com.p97.auth.common.AuthSessionManager
import com.p97.authui.databinding.FragmentP97idLoginBinding
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragment
import com.p97.ui.base.fragment.MvvmFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInFromStartTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun logInFromTheTutorialOpensHomeSignedIn() {
        // The server must know the user before the form is sent; the password here is the one
        // typed below.
        AppHost.server.state().createUser("lee@example.com", "fuel2024", "Lee", "Lane", null)
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the tutorial") { AppHost.shown(activity) is com.p97.phillips.ui.tutorial.TutorialFragment }
        activity.findViewById<View>(R.id.btnLogin).performClick()
        val nav = Navigation.findNavController(activity, R.id.nav_host_main)
        waitUntil { nav.currentDestination?.id == com.p97.authui.R.id.loginFragment }

        val login = (AppHost.shown(activity) as MvvmFragment<*, *>).viewBinding as FragmentP97idLoginBinding
        login.edittextEmail.setText("lee@example.com")
        login.edittextPassword.setText("fuel2024")
        login.buttonNext.performClick()

        // The message lambda runs only when the deadline passes, reporting the destination, the
        // visible texts and any dialog message that show where sign-in stopped.
        waitUntil({ "at ${nav.currentDestination} texts ${AppHost.texts(activity.window.decorView)} dialog ${org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text}" }) {
            AppHost.shown(activity) is BottomNavContainerFragment
        }
        assertTrue(KoinJavaComponent.get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized)
    }

    /**
     * Unlike AppHost.waitUntil, it tests the condition before any idle and allows 30 s; state is
     * built only on timeout.
     */
    private fun waitUntil(state: () -> String = { "" }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out ${state()}" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
