package com.p97.wallets.data

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.p97.base.Cache
import com.p97.common.data.Status
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.local.WalletsDatabase
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.SupportedFundingPayload
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletsRepositoryTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(application, WalletsDatabase::class.java).build()
    private var walletListCalls = 0

    /** The wallet list the server answers: two cards given out of order and one server-side Google Pay entry. */
    private val serverWallets = SupportedFundingsWithTenantExtensionsResponse(
        wallets = listOf(
            SupportedFunding(
                "tns_cof", pinRequired = true, terminalSupport = listOf("inside", "outside"),
                payload = SupportedFundingPayload(listOf("VISA")),
                wallets = mutableListOf(Wallet(userPaymentSourceId = 12), Wallet(userPaymentSourceId = 7)),
            ),
            SupportedFunding("google_pay", wallets = mutableListOf(Wallet(userPaymentSourceId = 30))),
        )
    )

    /** Answers getWallets() only; any other endpoint fails the test. */
    private val api = Proxy.newProxyInstance(
        WalletModuleApiServices::class.java.classLoader, arrayOf(WalletModuleApiServices::class.java)
    ) { _, method, _ ->
        check(method.name == "getWallets") { "unexpected call ${method.name}" }
        walletListCalls++
        BaseRequestResult<SupportedFundingsWithTenantExtensionsResponse>().apply {
            success = true
            response = serverWallets
        }
    } as WalletModuleApiServices

    private val config = WalletsConfig(
        "key", "Test", "com.example.app", 1, "PAYMENT_GATEWAY", "gateway", "CRYPTOGRAM_3DS", "Merchant",
        samsungPayServiceId = "", visaCheckoutApiKey = ""
    )

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun getWalletsFillsEachWalletFromItsProviderAndTheSavedNames() {
        startKoin { modules(module { single { Cache() }; single { api }; single { config } }) }
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO saved_card_names (paymentSourceId, cardName) VALUES (?, ?)", arrayOf("7", "Work card")
        )
        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        // Set before the load: the readiness check of the load decides it again (the device's Google Pay card is a Visa).
        prefs.edit().putBoolean("google_pay_enabled_key", false).commit()
        val repository = WalletsRepository(application, database.savedCardNameDao(), WalletsPrefsManager(application), config)

        val result = runBlocking { repository.getWallets() }

        assertEquals(Status.SUCCESS, result.status)
        val (cards, googlePay) = result.data!!.wallets
        // Sorted by id; provider fields copied onto each wallet; the saved name matched by id.
        assertEquals(listOf(7, 12), cards.wallets.map { it.userPaymentSourceId })
        assertTrue(cards.wallets.all { it.fundingProviderName == "tns_cof" && it.pinRequired })
        assertEquals(listOf("inside", "outside"), cards.wallets[0].terminalSupport)
        assertEquals(listOf("VISA"), cards.wallets[1].supportedFundingPayload?.cardTypeSupport)
        assertEquals("Work card", cards.wallets[0].cardName)
        assertNull(cards.wallets[1].cardName)
        // Google Pay is ready here, so the preference is on and the server's entry gives way to the generated one.
        assertEquals(true, prefs.getBoolean("google_pay_enabled_key", false))
        assertEquals(listOf("Google Pay"), googlePay.wallets.map { it.brandName })
        assertEquals("google_pay", googlePay.wallets[0].fundingProviderName)
        // A forced reload records that a passcode is needed now that wallets exist.
        assertEquals(true, prefs.getBoolean("PASS_REQUIRED", false))

        // A cached read does not ask the server again.
        runBlocking { repository.getWallets(notReloadIfExist = true) }
        assertEquals(1, walletListCalls)
    }
}
