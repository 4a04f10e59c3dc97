package com.p97.authui

import android.view.inputmethod.EditorInfo
import com.p97.authui.databinding.FragmentCreatePasscodeBinding
import com.p97.authui.databinding.FragmentForgotPasscodeBinding
import com.p97.authui.databinding.FragmentP97idCreatePasscodeBinding
import com.p97.authui.databinding.FragmentP97idEnterEmailBinding
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBinding
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.i18n.utils.localized
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.AppHost
import com.p97.phillips.R
import com.p97.phillips.SignedIn
import com.p97.phillips.databinding.FragmentSettingsBinding
import com.p97.phillips.databinding.FragmentSettingsSecurityBinding
import com.p97.phillips.ui.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** The wallet passcode jobs of a signed-in user, from MainActivity through the p97:// links the app declares. */
@RunWith(RobolectricTestRunner::class)
class PasscodeJobsTest {

    /**
     * Stops the app host after each test, whether the test passed or failed.
     */
    @After
    fun tearDown() = AppHost.stop()

    /**
     * A null passcode leaves the server with no wallet passcode for the user, which the create
     * test needs. Any other value is stored under the user's id before Home is awaited.
     */
    private fun signedIn(email: String, passcode: String?): SignedIn =
        SignedIn(email).also { app ->
            passcode?.let { AppHost.server.state().walletPasscodes[app.user.id] = it }
            app.waitFor(R.id.fragmentHome)
        }

    /** On the change-passcode screen: the current passcode, then the new one twice. */
    private fun typeChange(app: SignedIn, current: String, new: String) {
        // The same binding serves all three entries: the title switches from the current-passcode
        // step to the new-passcode step on the same screen.
        val screen = app.screen<FragmentPasscodeBinding>()
        screen.etInput.setText(current)
        // The current passcode is checked before the step changes. The new passcode is only typed
        // once the title reads the new-passcode prompt.
        app.waitUntil("the new passcode step") { screen.tvTitle.text == localized(R.string.p66_custom_passcode_enter_new) }
        // Each setText is taken as one full entry. The first is the new passcode and the second
        // its confirmation, so no button is tapped.
        screen.etInput.setText(new)
        screen.etInput.setText(new)
    }

    /** More → Privacy and terms opens its rows: no confirm screen, the account still on the server. */
    private fun privacyAndTermsDeletesNothing(app: SignedIn) {
        // Taps the view with the More tab's id, then the privacy container on the MoreFragment
        // that is shown.
        app.tap(app.activity.findViewById(R.id.fragmentMore))
        app.tap((AppHost.shownTab(app.activity) as MoreFragment).viewBinding.privacyContainer)
        app.waitFor(R.id.fragmentPrivacyAndTerms)
        // Settles once more after arriving, so any pending result handling has run before the
        // checks. The destination must still be Privacy and terms, and the user must still exist
        // on the server.
        AppHost.settle()
        assertEquals(R.id.fragmentPrivacyAndTerms, app.navController.currentDestination?.id)
        assertNotNull(AppHost.server.state().user(app.user.id))
    }

    @Test
    fun createPasscodeRefusesADifferentConfirmation() {
        val app = signedIn("create@example.com", null)
        app.open("p97://CreatePasscodeFragment")
        val screen = app.screen<FragmentCreatePasscodeBinding>()

        // The first entry is the passcode and the second its confirmation. 1243 differs from 1234,
        // so the mismatch error shows.
        screen.inputPasscode.setText("1234")
        screen.inputPasscode.setText("1243")
        app.waitUntil("the refusal") { screen.inputLayoutPasscode.error != null }
        assertEquals(localized(R.string.p66_custom_passcode_mismatch), screen.inputLayoutPasscode.error.toString())
        // After a refusal the pair is entered again from the start: passcode, then confirmation.
        screen.inputPasscode.setText("1234")
        screen.inputPasscode.setText("1234")

        app.waitFor(R.id.fragmentHome)
        // The server keeps the passcode exactly as typed, keyed by the user's id.
        assertEquals("1234", AppHost.server.state().walletPasscodes[app.user.id])
    }

    @Test
    fun enterPasscodeWrongThenRight() {
        val app = signedIn("verify@example.com", "2468")
        var result: Boolean? = null
        // Records the last value the repository publishes for the whole test, so the end of VERIFY
        // can be checked as true.
        get<PasscodeRepository>(PasscodeRepository::class.java).actionResult.observeForever { result = it.peekContent() }
        app.open("p97://passcode/VERIFY")
        val screen = app.screen<FragmentPasscodeBinding>()

        // 1111 is not the seeded 2468, so the wrong-passcode error comes first and the screen
        // stays open for a second try.
        screen.etInput.setText("1111")
        app.waitUntil("the error") { screen.inputLayoutPassword.error != null }
        assertEquals(localized(R.string.p66_custom_passcode_wrong), screen.inputLayoutPassword.error.toString())
        screen.etInput.setText("2468")

        app.waitFor(R.id.fragmentHome)
        assertEquals(true, result)
    }

    /** A result no screen asked for (the passcode screen opened by its link) is not taken by Privacy and terms. */
    @Test
    fun changePasscode() {
        val app = signedIn("change@example.com", "2468")
        // After the change the app goes back to Home. Then privacyAndTermsDeletesNothing checks
        // the later Privacy and terms visit.
        app.open("p97://passcode/CHANGE")
        typeChange(app, "2468", "1357")

        app.waitFor(R.id.fragmentHome)
        assertEquals("1357", AppHost.server.state().walletPasscodes[app.user.id])
        privacyAndTermsDeletesNothing(app)
    }

    @Test
    fun passcodeChangedInSecurityShowsItsScreenAndLeavesPrivacyAndTermsAsIs() {
        val app = signedIn("security@example.com", "2580")
        // Reaches the change screen as a user would: the More tab, then Settings, then Security,
        // then the change-passcode row.
        app.tap(app.activity.findViewById(R.id.fragmentMore))
        app.tap((AppHost.shownTab(app.activity) as MoreFragment).viewBinding.settingsContainer)
        app.tap(app.screen<FragmentSettingsBinding>().securityContainer)
        val security = app.screen<FragmentSettingsSecurityBinding>()
        // Waits until the row is actually shown before tapping it.
        app.waitUntil("the change passcode row") { security.changePasscodeContainer.isShown }
        app.tap(security.changePasscodeContainer)
        typeChange(app, "2580", "1470")

        // Opened from Security, a successful change shows its own success screen. The change
        // opened by link goes back to Home instead.
        app.waitFor(R.id.passcodeChangedSuccessfullyFragment)
        assertEquals("1470", AppHost.server.state().walletPasscodes[app.user.id])
        // btnNext on the success screen leads back to Security.
        app.tap(app.shown.requireView().findViewById(R.id.btnNext))
        app.waitFor(R.id.securityFragment)
        // Two back presses step out of Security and Settings before the Privacy and terms check.
        repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed() }
        privacyAndTermsDeletesNothing(app)
    }

    @Test
    fun changePasscodeRefusesAWrongCurrentPasscodeAndADifferentConfirmation() {
        val app = signedIn("change.refused@example.com", "2468")
        app.open("p97://passcode/CHANGE")
        val screen = app.screen<FragmentPasscodeBinding>()

        screen.etInput.setText("1111")
        app.waitUntil("the refusal") { screen.inputLayoutPassword.error != null }
        // A wrong current passcode keeps the screen on the current-passcode step, as its title
        // shows.
        assertEquals(localized(R.string.p66_custom_passcode_enter_current), screen.tvTitle.text.toString())
        screen.etInput.setText("2468")
        app.waitUntil("the new passcode step") { screen.tvTitle.text == localized(R.string.p66_custom_passcode_enter_new) }
        screen.etInput.setText("1357")
        // 7531 does not match 1357, so the confirmation is refused and the title stays on the
        // new-passcode step.
        screen.etInput.setText("7531")
        app.waitUntil("the refusal") { screen.inputLayoutPassword.error != null }

        assertEquals(localized(R.string.p66_custom_passcode_mismatch), screen.inputLayoutPassword.error.toString())
        assertEquals(localized(R.string.p66_custom_passcode_enter_new), screen.tvTitle.text.toString())
        // Neither refusal reaches the server: the seeded 2468 is still stored.
        assertEquals("2468", AppHost.server.state().walletPasscodes[app.user.id])
    }

    @Test
    fun forgotPasscodeIsSetAgainWithTheMailedCode() {
        val app = signedIn("forgot@example.com", "2468")
        app.open("p97://passcode/VERIFY")
        // tvReset on the verify screen leads to the forgot-passcode screen, whose continue button
        // starts the e-mail steps.
        app.tap(app.screen<FragmentPasscodeBinding>().tvReset)
        app.tap(app.screen<FragmentForgotPasscodeBinding>().buttonContinue)

        app.waitFor(R.id.enterEmailFragment)
        val enterEmail = app.screen<FragmentP97idEnterEmailBinding>()
        enterEmail.edittextEmail.setText("forgot@example.com")
        app.tap(enterEmail.buttonNext)
        app.waitFor(R.id.verifyCodeFragment)
        val verify = app.screen<FragmentP97idVerifyPhoneBinding>()
        assertEquals("Enter the code we sent you.", verify.tvCodeCaption.text.toString())
        // The code is read from what the stub server recorded as sent to this address, so no fixed
        // code is assumed.
        verify.inputVerificationCode.setText(AppHost.server.state().sentCodes["forgot@example.com"])
        app.tap(verify.buttonNext)
        app.waitFor(R.id.createPasscodeFragment)
        val create = app.screen<FragmentP97idCreatePasscodeBinding>()
        create.inputPasscode.setText("9753")
        // This screen takes a single entry and is submitted with the keyboard's done action.
        create.inputPasscode.onEditorAction(EditorInfo.IME_ACTION_DONE)

        app.waitFor(R.id.fragmentHome)
        assertEquals("9753", AppHost.server.state().walletPasscodes[app.user.id])
    }
}
