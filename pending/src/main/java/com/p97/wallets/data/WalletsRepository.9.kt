package com.p97.wallets.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult
import com.braintreepayments.api.venmo.VenmoClient
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.RSA
import com.p97.i18n.utils.localized
import com.p97.wallets.R
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.request.ValeroApplyAndBuyCompletionRequest
import com.p97.wallets.data.response.ClientTokenResponse
import com.p97.wallets.data.response.RegisterNewValeroCardResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class WalletsRepository: BaseRepository() {

    suspend fun completeValeroCardEnrollment(
        sessionToken: String
    ): Resource<RegisterNewValeroCardResponse> {
        val result = callWithErrorHandling {
            apiServices.registerNewValeroCard(
                ValeroApplyAndBuyCompletionRequest(sessionToken = sessionToken)
            )
        }
        return result
    }

    private fun applyAndBuyV5EncryptCardData(
        cd: CardData,
        publicKey: String?,
        prependApplyAndByCardNumber: Boolean = true
    ): String {
        // Spaces and dashes are removed before the length check, so "1234 5678-9012" counts as 12
        // digits.
        var panPlusBin = cd.cardNumber.replace(" ", "").replace("-", "").trim()
        if (prependApplyAndByCardNumber) {
            panPlusBin = prependApplyAndBuyCardNumber(panPlusBin)
        }

        // MMYY is sent as MM20YY
        var expDate = ""
        if (cd.expDate.isNotBlank()) {
            expDate = cd.expDate.replace("/", "").trim()
            // Example: "12/25" becomes "1225", then "122025". Non-blank input shorter than two
            // characters after stripping makes substring throw; blank input sends an empty
            // expDate.
            expDate = "${expDate.substring(0, 2)}20${expDate.substring(2)}"
        }

        val jo = JSONObject().apply {
            put("pan", panPlusBin)
            put("expDate", expDate)
            // An empty cvv or zipCode leaves the key out of the JSON entirely; expDate is always
            // present, even when empty.
            if (cd.cvv.isNotEmpty()) {
                put("cvv", cd.cvv)
            }
            if (cd.zipCode.isNotEmpty()) {
                put("zipCode", cd.zipCode)
            }
        }

        // The key text itself is Base64-encoded here, so RSA.v5Encrypt receives that encoding
        // rather than the raw string.
        val base64Key = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)

        val out = RSA.v5Encrypt(
            jo.toString(),
            base64Key,
            false,
            "RSA/ECB/OAEPPadding"
        )
        return out
    }

    private fun prependApplyAndBuyCardNumber(cardNum: String): String {
        // Only a 12-character number gets the six-digit prefix; every other length, including
        // empty, gets the eight-digit one.
        return if (cardNum.length == 12) {
            "707101$cardNum"
        } else {
            "70003800$cardNum"
        }
    }


    /**
     * config is lateinit, so this throws if read before config is assigned.
     */
    fun isWalletGroupingEnabled() = config.isWalletGroupingEnabled

    private var braintreeDataCollector: DataCollector? = null
    private var venmoClient: VenmoClient? = null
    private var payPalClient: PayPalClient? = null
    private var pendingPayPalRequest: PayPalPendingRequest.Started? = null
    private lateinit var kountSDKManager: KountSDKManager
    private lateinit var config: WalletsConfig
    private val _braintreeRegistrationEvent = SingleLiveEvent<Boolean>()
    val braintreeRegistrationEvent: LiveData<Boolean> = _braintreeRegistrationEvent
    private val payPalLauncher = PayPalLauncher()

    fun initBraintreeClients(context: Context) {
        // Runs asynchronously; the three clients stay null until the token call succeeds, and stay
        // null if it fails.
        GlobalScope.launch {
            var clientToken = callWithErrorHandling {
                apiServices.getClientToken()
            }
            // All three clients are built from the same client token.
            if (clientToken.status == Status.SUCCESS && clientToken.data != null) {

                venmoClient = VenmoClient(
                    context,
                    (clientToken.data as ClientTokenResponse?)?.clientToken!!,
                    Uri.parse("https://${config.applicationId}.braintree"),
                    "${config.applicationId}.braintree"
                )

                payPalClient = PayPalClient(
                    context ,
                    (clientToken.data as ClientTokenResponse?)?.clientToken!!,
                    Uri.parse("https://${config.applicationId}.braintree"),
                    "${config.applicationId}.braintree"
                )

                braintreeDataCollector =
                    DataCollector(
                        context,
                        (clientToken.data as ClientTokenResponse?)?.clientToken!!
                    )

            } else {
                Resource.error(clientToken.message, null)
            }
        }
    }

    internal suspend fun registerBraintreeWallet(
        request: RegisterDigitalWalletRequest
    ) {
        val result = callWithErrorHandling {
            apiServices.registerBraintreePayment(request)
        }
        // Every call posts exactly one outcome, false for any non-success status.
        if (result.status == Status.SUCCESS) {
            postBraintreeRegistration(true)
        } else {
            postBraintreeRegistration(false)
        }
    }

    private fun postBraintreeRegistration(value: Boolean) {
        // postValue allows posting from the background coroutine that runs registration.
        _braintreeRegistrationEvent.postValue(value)
    }

    private fun onPayPalSuccess(nonce: String) {
        // If the data collector was never created, the nonce is dropped and no registration event
        // is posted; non-success collector results are dropped the same way.
        braintreeDataCollector?.let {
            it.collectDeviceData(
                application as Context,
                DataCollectorRequest(true)
            ) { result ->
                when (result) {
                    is DataCollectorResult.Success -> {
                        val request = RegisterDigitalWalletRequest(
                            "token",
                            config.deviceId ?: "",
                            "PayPal",
                            "DIGITAL_WALLET",
                            "PayPal",
                            BraintreeCardData(
                                nonce = nonce,
                            ),
                            BraintreeProviderData(
                                result.deviceData
                            ),
                            kountSDKManager.sessionId
                        )
                        // registerBraintreeWallet suspends, so it needs a coroutine from inside
                        // this callback.
                        GlobalScope.launch {
                            registerBraintreeWallet(request)
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    fun handlePayPalReturnToApp(intent: Intent) {
        // With no pending request, the returned intent is ignored.
        pendingPayPalRequest?.let { pendingRequest ->
            when (
                val payPalResult = payPalLauncher.handleReturnToApp(
                    pendingRequest,
                    intent
                )
            ) {
                is PayPalPaymentAuthResult.Success -> {
                    payPalClient?.tokenize(payPalResult) { tokenizeResult ->
                        when (tokenizeResult) {
                            is PayPalResult.Success -> {
                                onPayPalSuccess(tokenizeResult.nonce.string)
                            }

                            is PayPalResult.Failure -> {
                                Resource.error(
                                    localized(R.string.pzv5_paypal_result_failure),
                                    null
                                )
                            }

                            is PayPalResult.Cancel -> {
                                Resource.error(
                                    localized(R.string.pzv5_paypal_result_cancel),
                                    null
                                )
                            }
                        }
                    }
                    // Cleared only after a successful auth result, before tokenize reports back;
                    // NoResult and Failure keep the pending request.
                    pendingPayPalRequest = null
                }

                is PayPalPaymentAuthResult.NoResult -> {
                    Resource.error(
                        localized(R.string.pzv5_paypal_auth_no_result),
                        null
                    )
                }


                is PayPalPaymentAuthResult.Failure -> {
                    Resource.error(
                        localized(R.string.pzv5_paypal_auth_result_failure),
                        null
                    )
                }
            }
        }
    }

    companion object
}
