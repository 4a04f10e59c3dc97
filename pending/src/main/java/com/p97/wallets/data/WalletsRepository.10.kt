package com.p97.wallets.data

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalVaultRequest
import com.braintreepayments.api.venmo.VenmoClient
import com.braintreepayments.api.venmo.VenmoLauncher
import com.braintreepayments.api.venmo.VenmoPaymentAuthRequest
import com.braintreepayments.api.venmo.VenmoPaymentAuthResult
import com.braintreepayments.api.venmo.VenmoPaymentMethodUsage
import com.braintreepayments.api.venmo.VenmoPendingRequest
import com.braintreepayments.api.venmo.VenmoRequest
import com.braintreepayments.api.venmo.VenmoResult
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.R
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.response.BimEnrollUrlResponse
import com.p97.wallets.data.response.BimStatusResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WalletsRepository(
    private val config: WalletsConfig,
    private val kountSDKManager: KountSDKManager,
    private val venmoLauncher: VenmoLauncher,
    private val payPalLauncher: PayPalLauncher
) : BaseRepository() {

    /**
     * Every use goes through a safe call, so while one of these is null, the matching
     * provisioning, tokenizing or data collection step does nothing.
     */
    private var braintreeDataCollector: DataCollector? = null
    private var venmoClient: VenmoClient? = null
    private var payPalClient: PayPalClient? = null

    /**
     * Kept between launch and the return to the app. handleVenmoReturnToApp reads it, so losing it
     * means the return intent is ignored.
     */
    private var pendingVenmoRequest: VenmoPendingRequest.Started? = null
    private var pendingPayPalRequest: PayPalPendingRequest.Started? = null

    /**
     * Builds a vault request and launches the PayPal flow. A started launch is stored in
     * pendingPayPalRequest.
     */
    fun provisionPayPal(fragmentActivity: FragmentActivity) {
        val payPalVaultRequest = PayPalVaultRequest(
            true,
            false,
            null,
            null,
            false,
            null,
            localized(R.string.network_trouble_label),
        )

        payPalClient?.createPaymentAuthRequest(
            fragmentActivity,
            payPalVaultRequest,
        ) { paymentAuthRequest ->
            when (paymentAuthRequest) {
                is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                    val pendingRequest = payPalLauncher.launch(
                        fragmentActivity,
                        paymentAuthRequest,
                    )
                    when (pendingRequest) {
                        is PayPalPendingRequest.Started -> {
                            pendingPayPalRequest = pendingRequest
                        }

                        is PayPalPendingRequest.Failure -> {
                            Resource.error(localized(R.string.pzv5_paypal_pending_request_failure), null)
                        }
                    }
                }

                is PayPalPaymentAuthRequest.Failure -> {
                    Resource.error(localized(R.string.pzv5_paypal_auth_request_failure), null)
                }
            }
        }
    }

    /**
     * Pairs the Venmo nonce with Braintree device data and the Kount session id, then registers
     * the wallet as a DIGITAL_WALLET of type Venmo. If braintreeDataCollector is null, nothing is
     * collected or registered.
     */
    private fun onVenmoSuccess(nonce: String) {
        braintreeDataCollector?.collectDeviceData(
            application,
            DataCollectorRequest(true),
        ) { result ->
            if (result is DataCollectorResult.Success) {
                val registerVenmoWalletRequest = RegisterDigitalWalletRequest(
                    "token",
                    config.deviceId ?: "",
                    "Venmo",
                    "DIGITAL_WALLET",
                    "Venmo",
                    BraintreeCardData(nonce),
                    BraintreeProviderData(result.deviceData),
                    kountSDKManager.getSessionId(),
                )

                // The wallet is registered only when device data collection succeeds. On any other
                // result no registration request is sent.
                GlobalScope.launch { registerVenmoWallet(registerVenmoWalletRequest) }
            }
        }
    }

    /**
     * Handles the intent Venmo returns with. It does nothing unless provisionVenmo stored a
     * started request first.
     */
    fun handleVenmoReturnToApp(intent: Intent) {
        pendingVenmoRequest?.let { pendingRequest ->
            val result = venmoLauncher.handleReturnToApp(
                pendingRequest,
                intent,
            )

            when (result) {
                is VenmoPaymentAuthResult.Success -> {
                    // The inner result shadows the outer auth result. Only a tokenized success
                    // carries a nonce on to registration.
                    venmoClient?.tokenize(result) { result ->
                        when (result) {
                            is VenmoResult.Success -> {
                                onVenmoSuccess(result.nonce.string)
                            }

                            is VenmoResult.Failure -> {
                                Resource.error(localized(R.string.pzv5_venmo_result_failure), null)
                            }

                            is VenmoResult.Cancel -> {
                                Resource.error(localized(R.string.pzv5_venmo_result_cancel), null)
                            }
                        }
                    }

                    // Cleared only after a successful auth result, right after tokenize is started
                    // rather than when its callback runs. After NoResult or Failure the request
                    // stays pending, so a later intent can still be handled against it.
                    pendingVenmoRequest = null
                }

                is VenmoPaymentAuthResult.NoResult -> {
                    Resource.error(localized(R.string.pzv5_venmo_auth_no_result), null)
                }

                is VenmoPaymentAuthResult.Failure -> {
                    Resource.error(localized(R.string.pzv5_venmo_auth_result_failure), null)
                }
            }
        }
    }

    fun provisionVenmo(fragmentActivity: FragmentActivity) {
        // Multi-use authorization without client-side vaulting. The nonce is instead sent to the
        // backend in onVenmoSuccess.
        val venmoRequest = VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE)
        venmoRequest.shouldVault = false

        // On a started launch, the pending request is stored for handleVenmoReturnToApp. Launch
        // and auth failures go to Resource.error with localized messages.
        venmoClient?.createPaymentAuthRequest(
            fragmentActivity,
            venmoRequest,
        ) { paymentAuthRequest ->
            when (paymentAuthRequest) {
                is VenmoPaymentAuthRequest.ReadyToLaunch -> {
                    val pendingRequest = venmoLauncher.launch(
                        fragmentActivity,
                        paymentAuthRequest,
                    )

                    when (pendingRequest) {
                        is VenmoPendingRequest.Started -> {
                            pendingVenmoRequest = pendingRequest
                        }

                        is VenmoPendingRequest.Failure -> {
                            Resource.error(localized(R.string.pzv5_venmo_pending_request_failure), null)
                        }
                    }
                }

                is VenmoPaymentAuthRequest.Failure -> {
                    Resource.error(localized(R.string.pzv5_venmo_auth_request_failure), null)
                }
            }
        }
    }

    suspend fun getBimEnrollUrl(): Resource<BimEnrollUrlResponse> = callWithErrorHandling {
        apiServices.getBimEnrollUrl()
    }

    suspend fun getBimEnrollStatus(): Resource<BimStatusResponse> = callWithErrorHandling {
        apiServices.getBimEnrollStatus()
    }

    suspend fun setBimEnrollStatus(status: BimSetEnrollmentStatusRequest): Resource<BimStatusResponse> = callWithErrorHandling {
        apiServices.setBimEnrollStatus(status)
    }

    suspend fun buyDirectEnrollment(bimBuyDirectEnrollmentRequest: BimBuyDirectEnrollmentRequest): Resource<EmptyRequestResult> = callWithErrorHandling {
        apiServices.buyDirectEnrollment(bimBuyDirectEnrollmentRequest)
    }

    companion object
}
