package com.p97.authui

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.auth.p97identity.P97IdentityAuthInterceptor
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.FragmentP97idCollectUserDataBinding
import com.p97.authui.databinding.FragmentP97idCreatePasswordBinding
import com.p97.authui.databinding.FragmentP97idEnableBiometricsBinding
import com.p97.authui.databinding.FragmentP97idEnterEmailBinding
import com.p97.authui.databinding.FragmentP97idLoginBinding
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.di.authViewModelModule
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.interceptor.Config
import com.p97.smsmessagespromotion.smsmessagespromotionModule
import com.p97.stubs.keystore.AndroidKeyStoreStandIn
import com.p97.stubs.server.BackendServer
import com.p97.ui.base.fragment.MvvmFragment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.urbanairship.AirshipTakeOff
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config as RobolectricConfig
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The sign-in jobs through the flow's screens against the replacement server: sign-in with email
 * and password, a refused password, sign-up, and the start of a password reset. Each test starts a
 * flow from the host's start screen as the app's tutorial does (P97IdentityFlow.startFlow) and
 * then types and taps on the screens the flow opens.
 *
 * P97IdentityFlow is a process-wide object that keeps the Koin instances it first injects, so the
 * tests share one server (and one AuthUiConfig) for the whole run.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class P97IdentityFlowTest {

    private lateinit var activity: FlowHostActivity

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        val app: Application = RuntimeEnvironment.getApplication()
        AirshipTakeOff.takeOff(app)
        val config = Config(
            apiKey = "key", tenantId = "tenant", versionName = "1", applicationId = app.packageName,
            baseUrl = server.baseUrl(), certificatePin = false, osVersion = "15", deviceId = "device",
            isShortRegistrationFlowFormat = true,
        )
        startKoin {
            androidContext(app)
            modules(
                i18nModule(I18nConfig("key", "p66_custom_")),
                module {
                    single<Retrofit> {
                        Retrofit.Builder()
                            .baseUrl(server.baseUrl())
                            .client(OkHttpClient.Builder().addInterceptor(get<P97IdentityAuthInterceptor>()).build())
                            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                            .build()
                    }
                },
                authModule(config, AuthModuleManager.AvailableAuthMethod.P97Identity, app, isBiometricsEnabled = true),
                authViewModelModule(uiConfig),
                smsmessagespromotionModule(),
            )
        }
        activity = Robolectric.buildActivity(FlowHostActivity::class.java).setup().get()
        idle()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun signInWithEmailAndPassword() {
        server.state().createUser("dana@example.com", "fuel2024", "Dana", "Driver", null)
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, activity.navController)
        waitFor(R.id.loginFragment)

        val login = screen<FragmentP97idLoginBinding>()
        login.edittextEmail.setText("dana@example.com")
        login.edittextPassword.setText("fuel2024")
        login.buttonNext.performClick()

        waitFor(FlowHostActivity.HOME)
        assertTrue(P97IdentityFlow.p97IdentityManager.isAuthorized())
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        server.state().createUser("rob@example.com", "fuel2024", "Rob", "Rider", null)
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, activity.navController)
        waitFor(R.id.loginFragment)

        val login = screen<FragmentP97idLoginBinding>()
        login.edittextEmail.setText("rob@example.com")
        login.edittextPassword.setText("wrong-password")
        login.buttonNext.performClick()

        waitUntil("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(getLocalizedString("error_v6idp_invalid_credentials"), message.text.toString())
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun signUp() {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, activity.navController)
        waitFor(R.id.enterEmailFragment)

        val enterEmail = screen<FragmentP97idEnterEmailBinding>()
        enterEmail.edittextEmail.setText("new.driver@example.com")
        enterEmail.edittextEmailConfirm.setText("new.driver@example.com")
        enterEmail.buttonNext.performClick()

        waitFor(R.id.collectUserDataFragment)
        val userData = screen<FragmentP97idCollectUserDataBinding>()
        waitUntil("the input rows") { userData.linearlayoutFields.childCount > 0 }
        input(userData.linearlayoutFields, "first_name").setText("Nia")
        input(userData.linearlayoutFields, "last_name").setText("Newman")
        userData.linearlayoutFields.children.first { it.tag == "optInMarketingPush" }.performClick()
        userData.buttonNext.performClick()

        waitFor(R.id.passwordFragment)
        val password = screen<FragmentP97idCreatePasswordBinding>()
        password.edittextPassword.setText("diesel2024")
        password.edittextPasswordConfirm.setText("diesel2024")
        password.buttonNext.performClick()

        // The host has biometrics, so sign-up offers them (switched on) before the terms.
        waitFor(R.id.biometricsFragment)
        screen<FragmentP97idEnableBiometricsBinding>().buttonNext.performClick()

        waitFor(R.id.confirmTermsFragment)
        val webView = visibleFragment().requireView().findViewById<WebView>(R.id.webview)
        waitUntil("the terms page") { shadowOf(webView).lastLoadedUrl != null }
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        idle()
        visibleFragment().requireView().findViewById<View>(R.id.buttonAgree).performClick()

        waitFor(FlowHostActivity.HOME)
        val user = server.state().findUserByEmail("new.driver@example.com")
        assertNotNull(user)
        assertEquals("Nia", user!!.firstName)
        assertTrue(server.state().preferencesOf(user.id).optInMarketingPush)
        assertTrue(P97IdentityFlow.p97IdentityManager.isAuthorized())
    }

    @Test
    fun resetPasswordStartsWithTheMailedCode() {
        server.state().createUser("sam@example.com", "fuel2024", "Sam", "Saver", null)
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, activity.navController)
        waitFor(R.id.loginFragment)

        screen<FragmentP97idLoginBinding>().buttonForgotPassword.performClick()
        waitFor(R.id.enterEmailFragment)
        val enterEmail = screen<FragmentP97idEnterEmailBinding>()
        assertEquals(View.GONE, enterEmail.textinputlayoutEmailConfirm.visibility)
        enterEmail.edittextEmail.setText("sam@example.com")
        enterEmail.buttonNext.performClick()

        waitFor(R.id.verifyCodeFragment)
        val code = server.state().sentCodes["sam@example.com"]
        assertNotNull(code)
        val verify = screen<FragmentP97idVerifyPhoneBinding>()
        verify.inputVerificationCode.setText(code)
        verify.buttonNext.performClick()
        waitFor(R.id.passwordFragment)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (where the server's answers land) until [condition] holds. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        idle()
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) {
                val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                    ?.findViewById<TextView>(android.R.id.message)?.text
                throw AssertionError("Timed out waiting for $what (at ${activity.navController.currentDestination}, dialog: $dialog)")
            }
            Thread.sleep(10)
            idle()
        }
    }

    private fun waitFor(destinationId: Int) =
        waitUntil("destination ${activity.resources.getResourceEntryNameOrId(destinationId)}") {
            activity.navController.currentDestination?.id == destinationId
        }

    private fun android.content.res.Resources.getResourceEntryNameOrId(id: Int): String =
        try {
            getResourceEntryName(id)
        } catch (e: android.content.res.Resources.NotFoundException) {
            id.toString()
        }

    private fun visibleFragment(): Fragment {
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B> screen(): B = (visibleFragment() as MvvmFragment<*, *>).viewBinding as B

    /** The text field of the input row for [keyName] (rows carry their key name as tag). */
    private fun input(rows: android.view.ViewGroup, keyName: String) =
        AuthInputFieldItemBinding.bind(rows.children.first { it is TextInputLayout && it.tag == keyName }).inputField

    companion object {
        val server: BackendServer by lazy { BackendServer.start(0) }
        val uiConfig: AuthUiConfig by lazy {
            AuthUiConfig(
                customAuthRoute = false,
                editBirthday = false,
                isEmailValidationEnabled = false,
                termsAndConditionsEnabled = true,
                verifyNewEmailEnabled = true,
                useBackplane = true,
                backplanUrl = "https://cert-pin.example/",
                baseUrl = server.baseUrl(),
            )
        }
    }
}
