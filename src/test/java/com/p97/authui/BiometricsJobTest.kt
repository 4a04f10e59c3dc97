/*
 * Robolectric tests that drive the whole app through AppHost on a device reporting that it can
 * authenticate. They cover a passcode verification answered by the prompt, fingerprint sign-in
 * after sign-out, and switching biometrics on in Security. Every test enrols the fingerprint
 * first, seeds AppHost's server state, and stops AppHost afterwards. screen reads the shown
 * fragment's binding, tap clicks and settles, and waitFor waits for a navigation destination.
 */
package com.p97.authui

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.p97.authui.databinding.FragmentP97idLoginBinding
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.SignedIn
import com.p97.phillips.databinding.FragmentSettingsBinding
import com.p97.phillips.databinding.FragmentSettingsSecurityBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.util.concurrent.Executor

/**
 * Biometrics on a device that has them (Robolectric's biometric manager and prompt): switched on at
 * sign-in, they keep the passcode typed once, and the prompt then enters it; they sign in again by
 * fingerprint; switched on in Security after the passcode, they stay on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceBiometricPrompt::class])
class BiometricsJobTest {

    private lateinit var activity: MainActivity
    /**
     * A getter, so the controller is looked up in whichever activity the test assigned last.
     */
    private val navController get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    @Before
    fun enrolFingerprint() {
        val app = RuntimeEnvironment.getApplication()
        // Makes the shadow biometric manager report that authentication is possible, so the app
        // offers biometrics at all.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun biometricsSwitchedOnAtSignInEnterThePasscode() {
        signInWithBiometrics()
        navController.navigate(android.net.Uri.parse("p97://passcode/VERIFY"))
        AppHost.settle()
        // The first verification is typed, and it must match the passcode the server holds for
        // this user.
        screen<FragmentPasscodeBinding>().etInput.setText("2468")
        waitFor(R.id.fragmentHome)

        var result: Boolean? = null
        // observeForever delivers any current value at once; resetting result right after makes
        // the final assert see only the prompted verification's result.
        get<PasscodeRepository>(PasscodeRepository::class.java).actionResult.observeForever { result = it.peekContent() }
        result = null
        navController.navigate(android.net.Uri.parse("p97://passcode/VERIFY"))
        AppHost.settle()
        // The second verification must open the prompt instead of waiting for typing, and its
        // success must report true through the repository.
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor(R.id.fragmentHome)
        assertEquals(true, result)
    }

    @Test
    fun fingerprintSignsInAgainAfterSignOut() {
        signInWithBiometrics()
        tap(activity.findViewById(R.id.fragmentMore))
        tap(activity.findViewById(R.id.settingsContainer))
        tap(screen<FragmentSettingsBinding>().signOut)
        waitFor(R.id.tutorialFragment)
        tap(activity.findViewById(R.id.btnLogin))
        waitFor(R.id.loginFragment)

        tap(screen<FragmentP97idLoginBinding>().imageviewFingerprint)
        // A cancelled prompt must leave the user on the login screen; the second tap opens a fresh
        // prompt.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        AppHost.settle()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        tap(screen<FragmentP97idLoginBinding>().imageviewFingerprint)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Success is judged by Home's greeting with the user's first name rather than by
        // destination id.
        AppHost.waitUntil("Home's greeting") { "Hello Bo" in AppHost.texts(activity.window.decorView) }
    }

    @Test
    fun securitySwitchTurnsOnAfterThePasscodeAndThePrompt() {
        val signedIn = SignedIn("switch@example.com")
        // Gives the user a server-side passcode, so the passcode step in front of the switch can
        // succeed.
        AppHost.server.state().walletPasscodes[signedIn.user.id] = "2468"
        activity = signedIn.activity
        tap(activity.findViewById(R.id.fragmentMore))
        tap(activity.findViewById(R.id.settingsContainer))
        tap(screen<FragmentSettingsBinding>().securityContainer)
        tap(screen<FragmentSettingsSecurityBinding>().biometricContainer)
        screen<FragmentPasscodeBinding>().etInput.setText("2468")
        // After the passcode the flow is back on Security with the prompt pending; only the
        // prompt's success turns the switch on.
        waitFor(R.id.securityFragment)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppHost.settle()
        assertTrue(screen<FragmentSettingsSecurityBinding>().biometricSwitch.isChecked)

        // Leaving and reopening Security checks that the switch is read back as on and that
        // re-entering raises no prompt.
        navController.popBackStack()
        AppHost.settle()
        tap(screen<FragmentSettingsBinding>().securityContainer)
        assertTrue(screen<FragmentSettingsSecurityBinding>().biometricSwitch.isChecked)
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        // The passcode checked for the switch is kept: the passcode screen offers the prompt for it.
        signedIn.open("p97://passcode/VERIFY")
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
    }

    /** Signs in from the app's start with "Enable biometrics" on, to Home; the prompt keeps the server key. */
    private fun signInWithBiometrics() {
        // System.nanoTime makes each e-mail distinct, so users created by several tests do not
        // collide.
        val user = AppHost.server.state().createUser("bio${System.nanoTime()}@example.com", "fuel2024", "Bo", "Bright", null)
        AppHost.server.state().walletPasscodes[user.id] = "2468"
        // passCodeToSave lives on the flow object itself, so without this reset a value could
        // carry over between tests.
        P97IdentityFlow.passCodeToSave = "" // as in a new process
        activity = AppHost.launch().get()
        activity.findViewById<View>(R.id.btnLogin).performClick()
        waitFor(R.id.loginFragment)
        val login = screen<FragmentP97idLoginBinding>()
        login.edittextEmail.setText(user.email)
        login.edittextPassword.setText("fuel2024")
        // Tapping the row before Next turns on biometrics for this sign-in, so a prompt waits once
        // Home is reached; it is answered below.
        login.relativelayoutEnableBiometrics.performClick()
        login.buttonNext.performClick()
        waitFor(R.id.fragmentHome)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppHost.settle()
    }

    /**
     * An unchecked cast to the binding type the caller names; a wrong type fails only where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> screen(): B = (AppHost.shown(activity) as MvvmFragment<*, *>).viewBinding as B

    private fun tap(view: View) {
        view.performClick()
        // Every tap settles AppHost before the next step reads the screen.
        AppHost.settle()
    }

    /**
     * The timeout message names the destination only by its numeric id.
     */
    private fun waitFor(id: Int) = AppHost.waitUntil("destination $id") { navController.currentDestination?.id == id }
}

/**
 * The device's biometric prompt: Robolectric's, except that a success hands back the crypto object the app
 * authenticated with (its cipher then works), as a device's does.
 */
@Implements(BiometricPrompt::class)
class DeviceBiometricPrompt : ShadowBiometricPrompt() {
    /**
     * Only success is changed: the result is rebuilt with the crypto object passed to
     * authenticate, and the reported authentication type is kept; errors pass through unchanged.
     */
    @Implementation
    override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) =
        super.authenticate(crypto, cancel, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = callback.onAuthenticationError(errorCode, errString)
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) =
                callback.onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult(crypto, result.authenticationType))
        })
}
