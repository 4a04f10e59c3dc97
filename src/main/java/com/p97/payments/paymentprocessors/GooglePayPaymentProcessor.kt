/*
 * Pays with Google Pay by building pay-inside, pay-at-pump and post-pay requests from the
 * inherited wallet and station state. Before each pay-inside or pay-at-pump send, it first
 * suspends until the Google Pay sheet reports back. The token and postal code arrive through a
 * callback registered on the current activity. They are written into the shared googlePayToken and
 * techWalletPostalCode fields that every builder reads, and only then is the base class's request
 * call made. The activity and payments client are fixed at construction, so the sheet is launched
 * from the activity that was current when this object was created, and the callback is registered
 * on that same activity.
 */
package com.p97.payments.paymentprocessors

import android.app.Activity
import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.ActivityProvider
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.R
import com.p97.payments.SupportGooglePay
import com.p97.payments.network.requests.FundingPayload
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.WalletRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.requests.postpay.pay.PromptAnswerList
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.googlepay.GooglePayResponseCallback
import com.p97.wallets.utils.googlepay.GooglePayUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Handles all the google pay payment related procedures, such as prompts the payment
 * dialog, generating requests based on prompted answers, executing the requests.
 */
internal class GooglePayPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station
) : PaymentProcessor(application, wallet, stationDetails) {

    /**
     * Captured once in init; both the sheet launch and the callback registration use this
     * instance.
     */
    private var mActivity: Activity? = null
    private var paymentsClient: PaymentsClient? = null
    /**
     * Reset at the start of each executePaymentRequest and set only once the task is handed to
     * AutoResolveHelper, so requestGooglePayApproval can tell whether a sheet was launched.
     */
    private var paymentSheetLaunched = false

    init {
        mActivity = ActivityProvider.getInstance(application).activeActivity
        // The client's environment is chosen by GooglePayUtils, not here.
        paymentsClient = GooglePayUtils.createPaymentsClient(
            mActivity,
            GooglePayUtils.getCurrentEnvironment()
        )
    }

    /**
     * Currency is the first fuel product's code, or null when the station lists none.
     */
    override suspend fun generatePayInsideRequest(): PayInsideRequest {
        return PayInsideRequest(
            storeId = stationDetails.storeId,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    userPaymentSourceId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    token = googlePayToken,
                    postalCode = techWalletPostalCode
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            currencyCode = stationDetails
                .fuelService
                .fuelProducts
                ?.firstOrNull()
                ?.currencyCode
        )
    }

    override suspend fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?
    ): PayAtPumpRequest {
        // This overload sends no app channel, currency or prompt answers, unlike the five-argument
        // overload below.
        return PayAtPumpRequest(
            storeId = stationDetails.storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    userPaymentSourceId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    token = googlePayToken,
                    postalCode = techWalletPostalCode
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            selectedFuelProductCode = null,
            appChannel = null,
            currencyCode = null,
            promptAnswerList = null
        )
    }

    override suspend fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PayAtPumpRequest {
        // Only order number and odometer are sent as prompts, each as {"answer": value} and
        // skipped when null or empty. For example, orderNumber "A1" with an empty odometer gives
        // {"orderNumber": {"answer": "A1"}}.
        val promptMap = HashMap<String, HashMap<String, String>>()
        if (!orderNumber.isNullOrEmpty()) {
            promptMap["orderNumber"] = hashMapOf("answer" to orderNumber)
        }
        if (!vehicleOdometer.isNullOrEmpty()) {
            promptMap["odometer"] = hashMapOf("answer" to vehicleOdometer)
        }
        return PayAtPumpRequest(
            storeId = stationDetails.storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    userPaymentSourceId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    token = googlePayToken,
                    postalCode = techWalletPostalCode
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            selectedFuelProductCode = null,
            appChannel = "WhiteLabelMobile",
            currencyCode = fuelProduct?.currencyCode,
            promptAnswerList = promptMap
        )
    }

    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest {
        // A null claimId or trxId throws NullPointerException; currency is the fixed value "AUD".
        return PostPayRequest(
            claimId = claimId!!,
            requests = listOf(
                WalletRequest(
                    fundingPayload = FundingPayload(
                        userPaymentSourceId = wallet.userPaymentSourceId,
                        pinToken = pinToken,
                        token = googlePayToken,
                        postalCode = techWalletPostalCode
                    ),
                    fundingProviderName = wallet.fundingProviderName
                )
            ),
            promptAnswerList = PromptAnswerList(
                orderNumber = orderNumber,
                odometer = vehicleOdometer
            ),
            currency = "AUD",
            p97TrxId = trxId!!
        )
    }

    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse?> {
        // Request for google pay response
        val tokenRequestResource: Resource<Unit> = requestGooglePayApproval()
        // Any non-success approval ends here without a network call. The generic exception text is
        // used only when the error resource carries no message.
        if (tokenRequestResource.status != Status.SUCCESS) {
            return Resource.error(
                tokenRequestResource.message ?: getLocalizedString(R.string.p66_custom_google_pay_exception),
                null
            )
        }

        return makeP97PayAtPumpRequest()
    }

    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse?> {
        // Request for google pay response
        val tokenRequestResource: Resource<Unit> = requestGooglePayApproval()
        // Same guard as the pump path: without a successful approval, the pay-inside call is never
        // made.
        if (tokenRequestResource.status != Status.SUCCESS) {
            return Resource.error(
                tokenRequestResource.message ?: getLocalizedString(R.string.p66_custom_google_pay_exception),
                null
            )
        }

        return makeP97PayInsideRequest()
    }

    /**
     * Executes google pay payment request.
     */
    private fun executePaymentRequest() {
        // Cleared first so that a skipped or failed launch below leaves it false.
        paymentSheetLaunched = false
        // With no payment data request available, returns without launching, and the caller then
        // sees paymentSheetLaunched as false.
        if (!GooglePayUtils.getPaymentDataRequest().isPresent) {
            return
        }
        // Applied before getPaymentDataRequest is read a second time, so the JSON used below is
        // fetched after the wallet's card types are set.
        GooglePayUtils.setCardTypeSupport(wallet.supportedFundingPayload?.cardTypeSupport)
        val request = PaymentDataRequest.fromJson(
            GooglePayUtils.getPaymentDataRequest().get().toString()
        )
        if (request != null) {
            val task: Task<PaymentData>? = paymentsClient?.loadPaymentData(request)
            if (task != null) {
                // The sheet's result is delivered to the activity's onActivityResult with request
                // code 97. mActivity must be non-null here, or this throws NullPointerException.
                AutoResolveHelper.resolveTask(task, mActivity!!, 97)
                paymentSheetLaunched = true
            }
        }
    }

    /**
     * Requests for google pay token approval.
     *
     * @return A success resource if the approval request succeeds, otherwise an error resource.
     */
    private suspend fun requestGooglePayApproval(): Resource<Unit> =
        suspendCancellableCoroutine { cont ->
            if (mActivity is SupportGooglePay) {
                (mActivity as SupportGooglePay)
                    .setGooglePayResponseCallback(
                        object : GooglePayResponseCallback {
                            // Stores the postal code and token in the shared fields even if the
                            // coroutine was already cancelled. The isActive check then prevents
                            // resuming after cancellation or a second time.
                            override fun onSuccess(token: String?, postalCode: String?) {
                                techWalletPostalCode = postalCode
                                googlePayToken = token
                                if (cont.isActive) {
                                    cont.resume(Resource.success(Unit))
                                }
                            }

                            // The callback's own error text is dropped; the caller always gets the
                            // localized authentication-failure message.
                            override fun onError(error: String?) {
                                if (cont.isActive) {
                                    cont.resume(
                                        Resource.error(
                                            getLocalizedString(R.string.p66_custom_google_pay_fail_authentication),
                                            null
                                        )
                                    )
                                }
                            }
                        }
                    )
            } else {
                // Without SupportGooglePay there is nowhere to register the callback, so approval
                // fails at once and no sheet is launched.
                cont.resume(Resource.error(getLocalizedString(R.string.p66_custom_google_pay_fail_authentication), null))
                return@suspendCancellableCoroutine
            }
            // The callback is registered before the launch, so it is already in place when the
            // sheet returns its result.
            executePaymentRequest()
            // If no sheet was launched, resume with the generic error rather than wait on the
            // callback. The isActive check skips this when the callback has already resumed.
            if (!paymentSheetLaunched && cont.isActive) {
                cont.resume(Resource.error(getLocalizedString(R.string.p66_custom_google_pay_exception), null))
            }
        }
}
