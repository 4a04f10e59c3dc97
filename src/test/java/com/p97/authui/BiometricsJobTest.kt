package com.p97.authui

import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.p97.authui.databinding.FragmentP97idLoginBinding
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.AppHost
import com.p97.phillips.R
import com.p97.ui.base.fragment.MvvmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Biometrics on a device that has them (Robolectric's biometric manager and prompt): switched on at
 * sign-in, they keep the passcode typed once, and the prompt then enters it.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricsJobTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun biometricsSwitchedOnAtSignInEnterThePasscode() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val user = AppHost.server.state().createUser("bio@example.com", "fuel2024", "Bo", "Bright", null)
        AppHost.server.state().walletPasscodes[user.id] = "2468"
        P97IdentityFlow.passCodeToSave = "" // as in a new process
        val activity = AppHost.launch().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        fun <B> screen(): B = @Suppress("UNCHECKED_CAST") ((AppHost.shown(activity) as MvvmFragment<*, *>).viewBinding as B)
        fun waitFor(id: Int) {
            val deadline = System.currentTimeMillis() + 10_000
            while (navController.currentDestination?.id != id) {
                check(System.currentTimeMillis() < deadline) { "at ${navController.currentDestination}" }
                AppHost.settle()
            }
        }

        activity.findViewById<View>(R.id.btnLogin).performClick()
        waitFor(R.id.loginFragment)
        val login = screen<FragmentP97idLoginBinding>()
        login.edittextEmail.setText("bio@example.com")
        login.edittextPassword.setText("fuel2024")
        login.relativelayoutEnableBiometrics.performClick()
        login.buttonNext.performClick()
        waitFor(R.id.fragmentHome)
        // The sign-in keeps the server key behind the prompt.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppHost.settle()

        navController.navigate(android.net.Uri.parse("p97://passcode/VERIFY"))
        AppHost.settle()
        screen<FragmentPasscodeBinding>().etInput.setText("2468")
        waitFor(R.id.fragmentHome)

        var result: Boolean? = null
        get<PasscodeRepository>(PasscodeRepository::class.java).actionResult.observeForever { result = it.peekContent() }
        result = null
        navController.navigate(android.net.Uri.parse("p97://passcode/VERIFY"))
        AppHost.settle()
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor(R.id.fragmentHome)
        assertEquals(true, result)
    }
}
