package com.p97.wallets.data

import android.app.Activity
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.VisaCheckoutRegisterRequest
import com.p97.wallets.data.response.VisaCheckoutRegisterResponse
import com.pelvinex.checkout.VisaPaymentSummary
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WalletsRepository(
    private val config: WalletsConfig,
    private val kountSDKManager: KountSDKManager
) : BaseRepository() {

    // Copied from WalletsConfig each time initializeVisaCheckout() runs.
    private lateinit var visaCheckoutEnvironment: String
    private lateinit var visaCheckoutApiKey: String
    private lateinit var visaCheckoutProfileName: String
    private lateinit var visaCheckoutDisplayName: String

    /**
     * Runs the Visa Checkout flow, registers its result with the backend and, if the user has no
     * supported wallet yet, makes the new source preferred.
     */
    suspend fun initializeVisaCheckout(activity: Activity): Resource<VisaCheckoutRegisterResponse> {
        visaCheckoutEnvironment = config.environment
        visaCheckoutApiKey = config.visaCheckoutApiKey
        visaCheckoutProfileName = config.visaCheckoutProfileName
        visaCheckoutDisplayName = config.visaCheckoutDisplayName

        var paymentSummary: VisaPaymentSummary? = null
        var callRegisterResult: Resource<VisaCheckoutRegisterResponse> =
            Resource.error("Unknown error", null)
        // Waits until the Visa Checkout flow reports its payment summary
        val jobY = GlobalScope.launch {
            // Suspends until the callback fires; if it never fires, join() below waits forever,
            // and a second call of the callback would throw.
            suspendCoroutine { continuation ->
                MainActivity.visaPaymentSummaryCallBack = { summary ->
                    paymentSummary = summary
                    continuation.resume(Unit)
                }
                // Launched only after the callback is set, so a fast result is not lost.
                launchVisaCheckout(activity)
            }
        }
        jobY.join()
        // Not awaited, so getSessionId() below does not wait for this collection to finish.
        GlobalScope.launch {
            kountSDKManager.collectData(activity)
        }

        // The comparison ignores case; a null summary or any unlisted status also lands here and
        // returns the "Unknown error" default.
        if (!"payment.success".equals(paymentSummary?.statusName, true)) {
            when {
                "payment.cancel".equals(paymentSummary?.statusName, true) ->
                    return Resource.error("Canceled", null)

                "payment.error".equals(paymentSummary?.statusName, true) ->
                    return Resource.error("Payment error", null)

                "payment.failure".equals(paymentSummary?.statusName, true) ->
                    callRegisterResult = Resource.error("Generic Unknown failure", null)
            }
            return callRegisterResult
        }

        // The non-null assertions hold because reaching here needs a "payment.success" status
        // name.
        callRegisterResult = registerVisaCheckout(
            VisaCheckoutRegisterRequest(
                paymentSummary!!.paymentMethodType,
                paymentSummary!!.callId,
                kountSDKManager.getSessionId()
            )
        )
        if (!callRegisterResult.isNotNullAndSuccess()) {
            return callRegisterResult
        }
        val wallets = getWallets(true)
        // Null wallet data counts as having no supported wallet.
        if (wallets.data?.hasSupportedWallets() != true) {
            callRegisterResult.data?.let {
                setPreferredWallet(
                    paymentSourceId = it.userPaymentSourceId,
                    fundingProviderName = VISA_CHECKOUT
                )
            }
        }
        // The result of setPreferredWallet is ignored, so only the registration outcome is
        // returned.
        return callRegisterResult
    }

    suspend fun authBim() =
        callWithErrorHandling {
            // An empty payload is always sent.
            val payload: MutableMap<String, String> = HashMap()
            apiServices.bimAuth(payload)
        }

    suspend fun confirmBimTermsAndConditions(bimContractVersion: String) = callWithErrorHandling {
        apiServices.confirmBimTermsAndConditions(bimContractVersion)
    }

    suspend fun getBimStatus() = callWithErrorHandling {
        apiServices.bimStatus()
    }

    suspend fun startBimEnrollment(
        request: StartEnrollmentRequest
    ) = callWithErrorHandling {
        apiServices.startEnrollment(request)
    }

    suspend fun postBimMatchEnroll(routingNumber: String, accountNumber: String) =
        with(mutableMapOf<String, String>()) {
            put("routing_number", routingNumber)
            put("account_number", accountNumber)
            callWithErrorHandling {
                apiServices.match(this@with)
            }
        }

    suspend fun postBimCdwNotice(depositAmount: String, withdrawalAmount: String) =
        with(mutableMapOf<String, String>()) {
            put("deposit_amount", depositAmount)
            put("withdrawal_amount", withdrawalAmount)
            callWithErrorHandling {
                apiServices.cdwNotice(this@with)
            }
        }

    companion object {
        private const val VISA_CHECKOUT = "visa_checkout"
    }
}
