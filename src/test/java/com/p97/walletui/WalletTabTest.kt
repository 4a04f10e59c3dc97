package com.p97.walletui

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.p97.base.Cache
import com.p97.components.WalletView
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.payments.PaymentsRepository
import com.p97.payments.paymentsModule
import com.p97.phillips.ui.bottomnav.googlepayready.GooglePayReadyViewModel
import com.p97.stubs.server.BackendServer
import com.p97.stubs.server.WalletsState
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.local.WalletsDatabase
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.walletsModule
import com.p97.walletsUiModule
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.p97.payments.Config as PaymentsConfig
import com.p97.phillips.R as AppR

/**
 * The wallet screens against the server stand-in, for a signed-in user with two cards (the MasterCard
 * preferred), and the Google Pay ready screen's way to its card details. The app module is not in the build yet: the screens' modules are started here and the wallet graph
 * runs in a plain host activity.
 */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class WalletTabTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(AppR.style.AppTheme_DayNight)
            super.onCreate(savedInstanceState)
            val host = NavHostFragment.create(AppR.navigation.nav_wallets)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow()
        }
    }

    private lateinit var server: BackendServer
    private lateinit var visa: WalletsState.Wallet
    private lateinit var masterCard: WalletsState.Wallet
    private lateinit var activity: HostActivity

    private val navController: NavController
        get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    @Before
    fun start() {
        server = BackendServer.start(0)
        val state = server.state()
        val user = state.createUser("wallet@example.com", "Secret#1", "Ann", "Lee", "+15550100")
        visa = state.wallets.addWallet(user.id, "tns_cof", "Visa", "4242", "1226")
        masterCard = state.wallets.addWallet(user.id, "tns_cof", "MasterCard", "5454", "0727")
        state.wallets.setPreference(masterCard)
        val token = state.createSession(user.id)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        val walletsConfig = WalletsConfig(
            "key", "Test", "com.example.app", 1, "PAYMENT_GATEWAY", "gateway", "CRYPTOGRAM_3DS", "Merchant",
            samsungPayServiceId = "", visaCheckoutApiKey = ""
        )
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                i18nModule(I18nConfig("key", "p66_custom_")),
                module {
                    single { Cache() }
                    single { retrofit }
                },
                walletsModule(walletsConfig),
                paymentsModule(PaymentsConfig("key", "merchant")),
                walletsUiModule(WalletUiConfig("test", isFleet = false, useBackplane = false)),
                // The app's view model module registers it; that module is not in the build yet.
                module { viewModel { GooglePayReadyViewModel(get(), get()) } }
            )
        }
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        activity.finish()
        get<WalletsDatabase>(WalletsDatabase::class.java).close()
        stopKoin()
        server.stop()
    }

    @Test
    fun walletTabListsTheCardsWithThePreferredOneMarked() {
        val rows = walletRows(2)
        assertEquals(listOf("Visa", "MasterCard"), rows.map { it.walletView.findTitle() })
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.itemView.requireViewById<View>(R.id.textviewPreferred).visibility })
    }

    @Test
    fun cardDetailsRenamesTheCard() {
        openCardDetails(0)
        val name = activity.requireViewById<TextInputEditText>(R.id.editTextCardName)
        name.setText("Travel card")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { visa.nickName == "Travel card" }
        leaveCardDetails()
        waitFor { walletRows(2)[0].walletView.findTitle() == "Travel card" }
    }

    @Test
    fun cardDetailsMakesTheCardPreferred() {
        openCardDetails(0)
        val preferred = activity.requireViewById<SwitchMaterial>(R.id.switch_preferred_payment)
        waitFor { !preferred.isChecked && activity.requireViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
        preferred.performClick()
        waitFor {
            server.state().wallets.preference(visa.userId)?.userPaymentSourceId == visa.userPaymentSourceId &&
                activity.requireViewById<View>(R.id.progressBar).visibility != View.VISIBLE
        }
        leaveCardDetails()
        waitFor {
            walletRows(2).map { it.itemView.requireViewById<View>(R.id.textviewPreferred).visibility } ==
                listOf(View.VISIBLE, View.GONE)
        }
    }

    @Test
    fun cardDetailsDeletesTheCardAfterConfirmation() {
        openCardDetails(1)
        activity.requireViewById<MaterialToolbar>(R.id.materialtoolbar).menu.performIdentifierAction(R.id.action_delete_card, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { navController.currentDestination?.id == R.id.paymentsFragment }
        assertNull(server.state().wallets.wallet(masterCard.userId, masterCard.userPaymentSourceId))
        assertEquals(listOf("Visa"), walletRows(1).map { it.walletView.findTitle() })
    }

    @Test
    fun walletSelectionReturnsTheChosenWallet() {
        walletRows(2)
        navController.navigate(Uri.parse("p97://wallet/select"))
        waitFor { (activity.findViewById<RecyclerView?>(R.id.rvContent)?.adapter?.itemCount ?: 0) == 3 }
        // A group header, then the two cards.
        row(2).itemView.performClick()
        waitFor { navController.currentDestination?.id == R.id.paymentsFragment }
        val chosen = navController.currentBackStackEntry!!.savedStateHandle.get<Wallet>("selectedWallet")
        assertEquals(masterCard.userPaymentSourceId, chosen?.userPaymentSourceId)
        assertEquals(masterCard.userPaymentSourceId, get<PaymentsRepository>(PaymentsRepository::class.java).wallet.value?.userPaymentSourceId)
    }

    @Test
    fun googlePayReadyViewWalletOpensItsCardDetails() {
        walletRows(2)
        navController.navigate(Uri.parse("p97://googlePayReady"))
        waitFor { navController.currentDestination?.id == R.id.googlePayReadyFragment }
        activity.requireViewById<View>(AppR.id.buttonViewWallet).performClick()
        waitFor { navController.currentDestination?.id == R.id.cardDetailsFragment }
        waitFor { activity.requireViewById<android.widget.TextView>(R.id.cardNumberTitle).text.toString() == "Google Pay" }
    }

    private fun openCardDetails(position: Int) {
        walletRows(2)[position].itemView.performClick()
        waitFor { navController.currentDestination?.id == R.id.cardDetailsFragment && activity.findViewById<View?>(R.id.editTextCardName) != null }
    }

    /** Back, as the user leaves card details. */
    private fun leaveCardDetails() {
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { navController.currentDestination?.id == R.id.paymentsFragment }
    }

    private class Row(val itemView: View) {
        val walletView: WalletView = itemView.requireViewById(R.id.walletView)
    }

    private fun row(position: Int): Row {
        val list = activity.requireViewById<RecyclerView>(R.id.rvContent)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return Row(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The rows of the wallet list once it holds [count] wallets. */
    private fun walletRows(count: Int): List<Row> {
        waitFor {
            navController.currentDestination?.id == R.id.paymentsFragment &&
                activity.findViewById<RecyclerView?>(R.id.rvContent)?.adapter?.itemCount == count
        }
        return (0 until count).map { row(it) }
    }

    private fun WalletView.findTitle(): String = requireViewById<android.widget.TextView>(R.id.textviewTitle).text.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
