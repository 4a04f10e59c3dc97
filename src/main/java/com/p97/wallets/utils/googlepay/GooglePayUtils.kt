/*
 * Builds Google Pay API JSON from one shared base request and one card payment method, and uses it
 * in two ways. isReadyToPay sends the bare card method and stores the result in default
 * preferences. getPaymentDataRequest adds the gateway tokenization, merchant and transaction info
 * for the payment sheet. Both read the card networks last set through setCardTypeSupport, so that
 * call must come first for provider networks to apply. generateGooglePayWallet copies
 * provider-level fields into a single Wallet.
 */
package com.p97.wallets.utils.googlepay

import android.app.Activity
import android.app.Application
import androidx.preference.PreferenceManager
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet as GoogleWallet
import com.google.android.gms.wallet.WalletConstants
import com.p97.common.utils.Log
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.GOOGLE_PAY_ENABLED_KEY
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import java.util.Optional
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Google Pay requests in the Google Pay API JSON form (version 2), built from WalletsConfig and
 * the card networks the google_pay funding provider supports.
 */
object GooglePayUtils : KoinComponent {

    /**
     * Koin resolves this lazily on first access, so WalletsConfig must be registered before any
     * method here runs.
     */
    private val config: WalletsConfig by inject()

    /** Card networks of the google_pay provider; null or empty means the common ones. */
    private var cardTypeSupport: List<String>? = null

    /**
     * The fallback when the provider sends no networks.
     */
    private val defaultCardNetworks = listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")

    /**
     * State of a singleton object: the last value set applies to every later request in the
     * process, and null or empty brings back the defaults.
     */
    fun setCardTypeSupport(cardTypeSupport: List<String>?) {
        this.cardTypeSupport = cardTypeSupport
    }

    /**
     * "Production" in any letter case selects production; any other value gives the test
     * environment.
     */
    fun getCurrentEnvironment(): Int =
        if (config.environment.equals("Production", ignoreCase = true)) {
            WalletConstants.ENVIRONMENT_PRODUCTION
        } else {
            WalletConstants.ENVIRONMENT_TEST
        }

    /** Null without an activity. */
    fun createPaymentsClient(activity: Activity?, environment: Int): PaymentsClient? =
        activity?.let {
            // Each call builds a fresh client in the caller's environment.
            GoogleWallet.getPaymentsClient(
                it, GoogleWallet.WalletOptions.Builder().setEnvironment(environment).build()
            )
        }

    /**
     * Asks Google Pay whether this device can pay with the supported cards and keeps the answer
     * in the default preferences ("google_pay_enabled_key"); a failed check counts as not ready.
     */
    suspend fun isReadyToPay(application: Application) {
        // A try expression: any exception in the check makes ready false rather than propagating.
        val ready = try {
            val request = IsReadyToPayRequest.fromJson(
                baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod())).toString()
            )
            val client = GoogleWallet.getPaymentsClient(
                application, GoogleWallet.WalletOptions.Builder().setEnvironment(getCurrentEnvironment()).build()
            )
            // Comparing with true turns a null task result into false.
            client.isReadyToPay(request).await() == true
        } catch (e: Exception) {
            Log.error(e)
            false
        }
        // The result is stored in either case, so a failed check overwrites an earlier true; apply
        // writes asynchronously.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putBoolean(GOOGLE_PAY_ENABLED_KEY, ready).apply()
    }

    /** The request for the payment sheet, or empty when it cannot be built. */
    fun getPaymentDataRequest(): Optional<JSONObject> =
        try {
            // baseCardPaymentMethod returns a new object on each call, so this tokenization never
            // leaks into the isReadyToPay request; a null merchant id is sent as "".
            val cardPaymentMethod = baseCardPaymentMethod().put(
                "tokenizationSpecification", JSONObject()
                    .put("type", config.googlePayGatewayType)
                    .put(
                        "parameters", JSONObject()
                            .put("gateway", config.googlePayGateway)
                            .put("gatewayMerchantId", config.googlePayMerchantId.orEmpty())
                    )
            )
            // No price is sent because the total is not known yet, and the currency is always USD.
            Optional.of(
                baseRequest()
                    .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
                    .put("merchantInfo", JSONObject().put("merchantName", config.googlePayMerchantInfo))
                    .put(
                        "transactionInfo", JSONObject()
                            .put("totalPriceStatus", "NOT_CURRENTLY_KNOWN")
                            .put("currencyCode", "USD")
                    )
            )
        } catch (e: JSONException) {
            // Only JSONException is caught here; any other exception reaches the caller.
            Log.error(e)
            Optional.empty()
        }

    /** The single wallet that stands for Google Pay in the wallet list. */
    fun generateGooglePayWallet(supportedFunding: SupportedFunding): Wallet =
        Wallet(
            fundingProviderName = supportedFunding.fundingProviderName,
            brandName = "Google Pay",
            mainDisplayText = "Google Pay",
            pinRequired = supportedFunding.pinRequired,
            terminalSupport = supportedFunding.terminalSupport,
            supportedFundingPayload = supportedFunding.payload,
        )

    /**
     * Every request starts with API version 2.0.
     */
    private fun baseRequest(): JSONObject = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    private fun baseCardPaymentMethod(): JSONObject {
        // For example, ["visa","mastercard"] becomes ["VISA","MASTERCARD"] after uppercasing,
        // while null or [] gives the four defaults.
        val networks = cardTypeSupport?.takeIf { it.isNotEmpty() } ?: defaultCardNetworks
        // Requiring a MIN billing address is what fills
        // paymentMethodData.info.billingAddress.postalCode in the payment data answer.
        return JSONObject()
            .put("type", "CARD")
            .put(
                "parameters", JSONObject()
                    .put("allowedAuthMethods", JSONArray().put(config.googlePayAuthMethod))
                    .put("allowedCardNetworks", JSONArray(networks.map { it.uppercase() }))
                    .put("billingAddressRequired", true)
                    .put("billingAddressParameters", JSONObject().put("format", "MIN"))
            )
    }
}
