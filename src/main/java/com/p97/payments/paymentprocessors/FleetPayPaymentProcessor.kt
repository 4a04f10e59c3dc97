/*
 * Builds the fleet-card variants of the pay-inside, pay-at-pump and post-pay requests from the
 * inherited wallet, station and user-entered state, and sends them through the base class's
 * request calls. Both pump builders add fleet fields (id, vehicle, driver, odometer) to the
 * funding payload. They also attach a prompt-answer map that getPromptsMap assembles from the same
 * shared fields. Those fields must be filled before a builder is called, since each request takes
 * their values at the moment it is constructed.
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

/**
 * Handles all the fleet pay payment related procedures, such as generating requests
 * for different process, apply user input data into the request and execute the requests.
 */
internal class FleetPayPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station
) : PaymentProcessor(application, wallet, stationDetails) {

    /**
     * Currency is taken from the station's first fuel product, and is null when the product list
     * is null or empty.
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

    /**
     * Delegates straight to the inherited pay-inside call, with no approval step before it.
     */
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse?> {
        return makeP97PayInsideRequest()
    }

    /**
     * Fuel product and odometer here come from the inherited properties, as this overload has no
     * parameters for them.
     */
    override suspend fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?
    ): PayAtPumpRequest {
        // A custom prompt replaces idNumber as fleetId only when both its answer and its name are
        // non-empty. For example, otherPromptName "Unit", otherPrompt "42" and idNumber "7" give
        // fleetId "42", while an empty otherPromptName gives "7".
        val idNum = if (!otherPrompt.isNullOrEmpty() && !otherPromptName.isNullOrEmpty()) {
            otherPrompt
        } else {
            idNumber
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
                    postalCode = techWalletPostalCode,
                    fleetId = idNum,
                    fleetVehicleId = vehicleNumber,
                    fleetDriverId = driverNumber,
                    fleetOdometer = vehicleOdometer
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            selectedFuelProductCode = null,
            appChannel = "WhiteLabelMobile",
            currencyCode = fuelProduct?.currencyCode,
            promptAnswerList = getPromptsMap()
        )
    }

    /**
     * Builds the same request as the two-argument overload, but the fuelProduct and
     * vehicleOdometer parameters shadow the inherited properties for currency and fleetOdometer.
     * The odometer prompt built in getPromptsMap still reads the property.
     */
    override suspend fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PayAtPumpRequest {
        val idNum = if (!otherPrompt.isNullOrEmpty() && !otherPromptName.isNullOrEmpty()) {
            otherPrompt
        } else {
            idNumber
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
                    postalCode = techWalletPostalCode,
                    fleetId = idNum,
                    fleetVehicleId = vehicleNumber,
                    fleetDriverId = driverNumber,
                    fleetOdometer = vehicleOdometer
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            selectedFuelProductCode = null,
            appChannel = "WhiteLabelMobile",
            currencyCode = fuelProduct?.currencyCode,
            promptAnswerList = getPromptsMap()
        )
    }

    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse?> {
        return makeP97PayAtPumpRequest()
    }

    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest {
        // claimId and trxId are required: a null in either throws NullPointerException. Currency
        // is the fixed value "AUD" whatever the station's products say, and the prompt answers
        // carry only order number and odometer.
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

    /**
     * Maps each non-empty prompt to {"answer": value} under its key, and returns an empty map,
     * never null, when nothing is set. For example, driverNumber "D1" with all else empty gives
     * {"driverNumber": {"answer": "D1"}}.
     */
    private fun getPromptsMap(): HashMap<String, HashMap<String, String>> {
        val promptMap = HashMap<String, HashMap<String, String>>()
        if (!driverNumber.isNullOrEmpty()) {
            promptMap["driverNumber"] = hashMapOf("answer" to driverNumber.orEmpty())
        }
        if (vehicleOdometer.orEmpty().isNotEmpty()) {
            promptMap["odometer"] = hashMapOf("answer" to vehicleOdometer.orEmpty())
        }
        if (!vehicleNumber.isNullOrEmpty()) {
            promptMap["vehicleNumber"] = hashMapOf("answer" to vehicleNumber.orEmpty())
        }
        if (!idNumber.isNullOrEmpty()) {
            promptMap["idNumber"] = hashMapOf("answer" to idNumber.orEmpty())
        }
        // The custom prompt goes in last under its own name, so a name equal to a fixed key such
        // as "odometer" overwrites that entry.
        if (!otherPrompt.isNullOrEmpty() && !otherPromptName.isNullOrEmpty()) {
            promptMap[otherPromptName.orEmpty()] = hashMapOf("answer" to otherPrompt.orEmpty())
        }
        return promptMap
    }
}
