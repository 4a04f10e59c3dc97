/*
 * Robolectric tests that start MainActivity through AppHost, tap a tutorial button and fill each
 * sign-in screen through its view binding. They check both what the screen shows and what
 * AppHost's server state recorded. Helpers read the shown fragment's binding, wait for
 * destinations named by resource entry, find a collected-data row by its key tag, and pass the
 * terms step by finishing its web page and agreeing. AppHost is stopped after every test.
 */
package com.p97.authui

import android.view.View
import android.webkit.WebView
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.material.textfield.TextInputLayout
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.FragmentP97idCollectUserDataBinding
import com.p97.authui.databinding.FragmentP97idCreatePasswordBinding
import com.p97.authui.databinding.FragmentP97idEnableBiometricsBinding
import com.p97.authui.databinding.FragmentP97idEnterEmailBinding
import com.p97.authui.databinding.FragmentP97idLoginBinding
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.ui.tutorial.TutorialFragment
import com.p97.ui.base.fragment.MvvmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in jobs from the app's start (MainActivity, the tutorial's buttons) against the local server: a refused
 * password, sign-up and Sign in with Google to Home, the start of a password reset, and a Google token the server
 * refuses. Signing in with e-mail and password is SignInFromStartTest.
 */
@RunWith(RobolectricTestRunner::class)
class P97IdentityFlowTest {

    private lateinit var activity: MainActivity

    /**
     * A getter, so the controller is looked up in the current activity each time it is used.
     */
    private val navController: NavController
        get() = Navigation.findNavController(activity, R.id.nav_host_main)

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        // The account exists, so only the password is wrong and the dialog must carry the
        // localized invalid-credentials message.
        AppHost.server.state().createUser("rob@example.com", "fuel2024", "Rob", "Rider", null)
        startAndTap(R.id.btnLogin)
        waitFor(R.id.loginFragment)

        val login = screen<FragmentP97idLoginBinding>()
        login.edittextEmail.setText("rob@example.com")
        login.edittextPassword.setText("wrong-password")
        login.buttonNext.performClick()

        assertEquals(getLocalizedString("error_v6idp_invalid_credentials"), AppHost.dialogMessage())
        // A refused sign-in must not navigate anywhere.
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
    }

    @Test
    fun signUpOpensHomeSignedIn() {
        startAndTap(R.id.btnSignUp)
        waitFor(R.id.enterEmailFragment)
        val enterEmail = screen<FragmentP97idEnterEmailBinding>()
        enterEmail.edittextEmail.setText("new.driver@example.com")
        enterEmail.edittextEmailConfirm.setText("new.driver@example.com")
        enterEmail.buttonNext.performClick()

        waitFor(R.id.collectUserDataFragment)
        val userData = screen<FragmentP97idCollectUserDataBinding>()
        // The rows appear only some time after the screen shows, so the test waits for at least
        // one child before looking them up.
        AppHost.waitUntil("the input rows") { userData.linearlayoutFields.childCount > 0 }
        input(userData, "first_name").setText("Nia")
        input(userData, "last_name").setText("Newman")
        // The marketing-push row is found by its tag and toggled; the stored preference checked at
        // the end must then be true.
        userData.linearlayoutFields.children.first { it.tag == "optInMarketingPush" }.performClick()
        userData.buttonNext.performClick()

        waitFor(R.id.passwordFragment)
        val password = screen<FragmentP97idCreatePasswordBinding>()
        password.edittextPassword.setText("diesel2024")
        password.edittextPasswordConfirm.setText("diesel2024")
        password.buttonNext.performClick()
        waitFor(R.id.biometricsFragment)
        // Next is tapped without touching the biometrics option, and the flow goes on to the
        // terms.
        screen<FragmentP97idEnableBiometricsBinding>().buttonNext.performClick()

        agreeToTheTerms()
        waitForHello("Nia")
        // The non-null assertion fails the test if sign-up created no account for the address.
        val user = AppHost.server.state().findUserByEmail("new.driver@example.com")!!
        assertEquals("Newman", user.lastName)
        assertTrue(AppHost.server.state().preferencesOf(user.id).optInMarketingPush)
    }

    @Test
    fun signInWithGoogleMakesTheAccountAndOpensHome() {
        // AppHost's Google account supplies the names that the form and the stored user must show.
        val account = AppHost.googleAccount
        startAndTap(R.id.btnGoogleSign)

        // The names come from the Google account.
        waitFor(R.id.collectUserDataFragment)
        val userData = screen<FragmentP97idCollectUserDataBinding>()
        AppHost.waitUntil("the input rows") { userData.linearlayoutFields.childCount > 0 }
        assertEquals(account.givenName, input(userData, "first_name").text.toString())
        userData.buttonNext.performClick()

        agreeToTheTerms()
        waitForHello(account.givenName)
        assertEquals(account.familyName, AppHost.server.state().findUserByEmail(account.email)!!.lastName)
    }

    @Test
    fun aGoogleTokenThatIsNotOneIsRefused() {
        // The test only waits for the tutorial here; the Google flow is then started directly with
        // a hand-built credential.
        startAndTap(null)
        // What a forged picker would hand the tutorial, which then starts the Google flow (googleIdFlow).
        P97IdentityFlow.googleIdCredentials = GoogleIdTokenCredential.Builder()
            .setId("forged@example.com").setIdToken("not-a-token").setGivenName("Fay").setFamilyName("Forger").build()
        // The server must refuse the token: the generic error dialog shows, no user exists for the
        // address, and the session stays unauthorized.
        P97IdentityFlow.startFlow(AuthOperationType.GOOGLE_SIGN_IN, navController)

        assertEquals(getLocalizedString("error_something_went_wrong"), AppHost.dialogMessage())
        assertNull(AppHost.server.state().findUserByEmail("forged@example.com"))
        assertFalse(KoinJavaComponent.get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized)
    }

    @Test
    fun forgotPasswordReachesTheMailedCodeStep() {
        AppHost.server.state().createUser("sam@example.com", "fuel2024", "Sam", "Saver", null)
        startAndTap(R.id.btnLogin)
        waitFor(R.id.loginFragment)

        screen<FragmentP97idLoginBinding>().buttonForgotPassword.performClick()
        waitFor(R.id.enterEmailFragment)
        val enterEmail = screen<FragmentP97idEnterEmailBinding>()
        // In the reset flow the confirmation field is hidden, so a single e-mail is typed.
        assertEquals(View.GONE, enterEmail.textinputlayoutEmailConfirm.visibility)
        enterEmail.edittextEmail.setText("sam@example.com")
        enterEmail.buttonNext.performClick()

        waitFor(R.id.verifyCodeFragment)
        // The code is read from the codes the server recorded as sent, and the step can pass only
        // if one went to this address.
        val code = AppHost.server.state().sentCodes["sam@example.com"]
        assertNotNull(code)
        val verify = screen<FragmentP97idVerifyPhoneBinding>()
        verify.inputVerificationCode.setText(code)
        verify.buttonNext.performClick()
        // Reaching the password step shows that the code was accepted.
        waitFor(R.id.passwordFragment)
    }

    /** Starts the app and, once the tutorial shows, taps its button [buttonId] (none when null). */
    private fun startAndTap(buttonId: Int?) {
        activity = AppHost.launch().get()
        // The tutorial fragment must be shown before its buttons can be found.
        AppHost.waitUntil("the tutorial") { AppHost.shown(activity) is TutorialFragment }
        buttonId?.let { activity.findViewById<View>(it).performClick() }
    }

    /** The terms step: the page from the step's address loads, then Agree. */
    private fun agreeToTheTerms() {
        waitFor(R.id.confirmTermsFragment)
        val webView = AppHost.shown(activity)!!.requireView().findViewById<WebView>(R.id.webview)
        // Robolectric's web view loads nothing by itself, so the test waits for a load request and
        // calls the client's onPageFinished with that address.
        AppHost.waitUntil("the terms page") { shadowOf(webView).lastLoadedUrl != null }
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        AppHost.shown(activity)!!.requireView().findViewById<View>(R.id.buttonAgree).performClick()
    }

    private fun waitForHello(firstName: String) {
        AppHost.waitUntil("Home greeting $firstName") { "Hello $firstName" in AppHost.texts(activity.window.decorView) }
        // Besides the greeting, the session manager must report the user as signed in.
        assertTrue(KoinJavaComponent.get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized)
    }

    private fun waitFor(destinationId: Int) =
        AppHost.waitUntil("destination ${activity.resources.getResourceEntryName(destinationId)}") {
            navController.currentDestination?.id == destinationId
        }

    /**
     * Casts the shown fragment's binding to the caller's type; input then matches only
     * TextInputLayout children tagged with the key, and first throws when none matches.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> screen(): B = (AppHost.shown(activity) as MvvmFragment<*, *>).viewBinding as B

    /** The text field of the input row for [keyName] (rows carry their key name as tag). */
    private fun input(userData: FragmentP97idCollectUserDataBinding, keyName: String) =
        AuthInputFieldItemBinding.bind(userData.linearlayoutFields.children.first { it is TextInputLayout && it.tag == keyName }).inputField
}
