/*
 * Builds the request bodies for pay-inside, pay-at-pump and post-pay transactions from the wallet,
 * the station and the pinToken, googlePayToken and techWalletPostalCode values held by the base
 * PaymentProcessor. Every body carries the same funding payload, made of the wallet's payment
 * source id and tokens, plus the wallet's funding provider name. The execute methods hand off to
 * the base class's P97 request helpers. Subclasses such as the Braintree processor override the
 * execute methods but call these builders, and change the returned request before sending it.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.p97.common.data.Resource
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

internal open class CommonPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station,
) : PaymentProcessor(application, wallet, stationDetails) {

    /**
     * The currency comes from the station's first fuel product. A station whose fuel product list
     * is null or empty therefore sends a null currency code.
     */
    override suspend fun generatePayInsideRequest(): PayInsideRequest {
        return PayInsideRequest(
            storeId = stationDetails.storeId,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    wallet.userPaymentSourceId,
                    pinToken,
                    token = googlePayToken,
                    postalCode = techWalletPostalCode,
                ),
                fundingProviderName = wallet.fundingProviderName,
            ),
            currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode,
        )
    }

    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        return makeP97PayInsideRequest()
    }

    /**
     * The minimal pump body: the selected fuel product, app channel, currency and prompt answers
     * are all left null. The Braintree processor uses it when there is neither an order number nor
     * a fuel product.
     */
    override suspend fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?,
    ): PayAtPumpRequest {
        return PayAtPumpRequest(
            storeId = stationDetails.storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    wallet.userPaymentSourceId,
                    pinToken,
                    token = googlePayToken,
                    postalCode = techWalletPostalCode,
                ),
                fundingProviderName = wallet.fundingProviderName,
            ),
            selectedFuelProductCode = null,
            appChannel = null,
            currencyCode = null,
            promptAnswerList = null,
        )
    }

    /**
     * The fuel product contributes only its currency code. selectedFuelProductCode stays null even
     * when a product is passed.
     */
    override suspend fun generatePumpRequest(
        pumpNumber: Int,
        fuelProductCode: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
    ): PayAtPumpRequest {
        // Each prompt is sent only when it has a value, wrapped as {"answer": value}
        val promptData: HashMap<String, Map<String, String>> = hashMapOf()
        // Example: orderNumber "A12" with odometer "" gives {"orderNumber": {"answer": "A12"}}.
        // When both are empty, an empty map is sent rather than null.
        if (!orderNumber.isNullOrEmpty()) {
            promptData["orderNumber"] = hashMapOf("answer" to orderNumber)
        }
        if (!vehicleOdometer.isNullOrEmpty()) {
            promptData["odometer"] = hashMapOf("answer" to vehicleOdometer)
        }

        // Unlike the two-argument builder, this always sets the app channel and a prompt map,
        // which may be empty.
        return PayAtPumpRequest(
            storeId = stationDetails.storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    wallet.userPaymentSourceId,
                    pinToken,
                    token = googlePayToken,
                    postalCode = techWalletPostalCode,
                ),
                fundingProviderName = wallet.fundingProviderName,
            ),
            selectedFuelProductCode = null,
            appChannel = "WhiteLabelMobile",
            currencyCode = fuelProductCode?.currencyCode,
            promptAnswerList = promptData,
        )
    }

    /**
     * claimId and trxId must be non-null: the !! operators throw NullPointerException before any
     * request is built.
     */
    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
    ): PostPayRequest {
        // The currency is the fixed "AUD" whatever the station. The prompt answers are passed as
        // given, so null or empty values are not filtered out the way the pump request filters
        // them.
        return PostPayRequest(
            claimId = claimId!!,
            requests = listOf(
                WalletRequest(
                    fundingPayload = FundingPayload(
                        wallet.userPaymentSourceId,
                        pinToken,
                        token = googlePayToken,
                        postalCode = techWalletPostalCode,
                    ),
                    fundingProviderName = wallet.fundingProviderName,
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

    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        return makeP97PayAtPumpRequest()
    }
}
