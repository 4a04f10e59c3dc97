/*
 * Walks the reset-password screens end to end against the stub server, with helpers declared
 * inside the one test. screen casts the shown MvvmFragment's view binding to the type asked for.
 * waitUntil settles AppHost until a condition holds, or fails after ten seconds naming the current
 * destination. Each step types into a binding, clicks next, and waits for either the next
 * destination or an error on a field. The test ends by reading the password from the server-side
 * user record.
 */
package com.p97.authui

import android.net.Uri
import com.p97.authui.databinding.FragmentConfirmCodeBinding
import com.p97.authui.databinding.FragmentResetPasswordBinding
import com.p97.authui.databinding.FragmentUpdatePasswordBinding
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.phillips.AppHost
import com.p97.phillips.R
import com.p97.ui.base.fragment.MvvmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older reset-password screens (p97://ResetPasswordFragment, as the tutorial opens them): the
 * e-mail, the e-mailed code (a wrong one is refused), the new password twice (a different
 * confirmation is refused); the user is then signed in with it.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordScreensTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun resetPasswordWithTheMailedCode() {
        // The user exists on the server with the password fuel2024, which the reset replaces.
        val user = AppHost.server.state().createUser("reset@example.com", "fuel2024", "Rae", "Reed", null)
        val activity = AppHost.launch().get()
        val navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_main)
        // Reads whichever fragment is shown at the moment of the call, so it is only called after
        // waiting for that screen.
        fun <B> screen(): B = @Suppress("UNCHECKED_CAST") ((AppHost.shown(activity) as MvvmFragment<*, *>).viewBinding as B)
        fun waitUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!condition()) {
                // If the condition is not met within ten seconds, the failure names the
                // destination the app is stuck at.
                check(System.currentTimeMillis() < deadline) { "at ${navController.currentDestination}" }
                AppHost.settle()
            }
        }

        // Navigates by deep link, then settles once so the reset fragment is shown before its
        // binding is read.
        navController.navigate(Uri.parse("p97://ResetPasswordFragment"))
        AppHost.settle()
        val reset = screen<FragmentResetPasswordBinding>()
        reset.inputEmail.setText("reset@example.com")
        reset.buttonNext.performClick()
        waitUntil { navController.currentDestination?.id == R.id.confirmCodeFragment }

        val confirm = screen<FragmentConfirmCodeBinding>()
        // A wrong code is tried first. The real one is then read from the server's sent codes.
        confirm.inputVerificationCode.setText("000000")
        confirm.buttonNext.performClick()
        waitUntil { confirm.inputLayoutVerificationCode.error != null }
        assertEquals(getLocalizedString("error_v6idp_invalid_verification_code"), confirm.inputLayoutVerificationCode.error.toString())
        confirm.inputVerificationCode.setText(AppHost.server.state().sentCodes["reset@example.com"])
        confirm.buttonNext.performClick()
        waitUntil { navController.currentDestination?.id == R.id.updatePasswordFragment }

        val update = screen<FragmentUpdatePasswordBinding>()
        update.inputPassword.setText("diesel2025")
        // The confirmation differs from the password, so the confirm field gets the mismatch
        // error.
        update.inputPasswordConfirm.setText("diesel2026")
        update.buttonNext.performClick()
        waitUntil { update.inputLayoutPasswordConfirm.error != null }
        assertEquals(localized(R.string.p66_custom_signup_passwordmatchfail), update.inputLayoutPasswordConfirm.error.toString())
        update.inputPasswordConfirm.setText("diesel2025")
        update.buttonNext.performClick()

        waitUntil { navController.currentDestination?.id == R.id.fragmentHome }
        // user is the server's record, so its password reflects the reset done through the app.
        assertEquals("diesel2025", user.password)
    }
}
