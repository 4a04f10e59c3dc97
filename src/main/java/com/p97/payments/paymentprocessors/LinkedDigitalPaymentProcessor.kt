/*
 * Builds the payment request bodies for a linked digital wallet at one station and hands execution
 * to the base class's P97 request helpers. Each builder wraps the wallet's payment source id and
 * funding provider name in a WalletRequest. Its FundingPayload adds the PIN token and postal code
 * held in inherited state, and pump requests also add fleet fields. Pump requests additionally
 * carry a prompt-answer map that getPromptsMap builds from the same inherited driver, vehicle, id
 * and custom prompt fields.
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

class LinkedDigitalPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station,
) : PaymentProcessor(application, wallet, stationDetails) {

    /**
     * Both ids are asserted non-null, so a null claimId or trxId throws NullPointerException while
     * the request is built. The currency is fixed to AUD whatever the station's fuel products say.
     */
    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest {
        // Only this post-pay payload carries googlePayToken; the pump and pay-inside payloads send
        // no token.
        val walletRequests = listOf(
            WalletRequest(
                FundingPayload(
                    userPaymentSourceId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    token = googlePayToken,
                    postalCode = techWalletPostalCode
                ),
                wallet.fundingProviderName
            )
        )
        val promptAnswerList = PromptAnswerList(
            orderNumber = orderNumber,
            odometer = vehicleOdometer
        )

        return PostPayRequest(
            claimId = claimId!!,
            requests = walletRequests,
            promptAnswerList = promptAnswerList,
            currency = "AUD",
            p97TrxId = trxId!!
        )
    }

    /**
     * This overload takes the odometer and fuel product from inherited state rather than from
     * parameters. fleetId falls back to idNumber unless both otherPrompt and otherPromptName are
     * non-empty. For example, otherPrompt "A7" with name "Job" gives fleetId "A7", while an empty
     * name gives idNumber.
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
                    userPaymentSourceId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    postalCode = techWalletPostalCode,
                    fleetId = if ((otherPrompt.isNullOrEmpty() || otherPromptName.isNullOrEmpty())) idNumber else otherPrompt,
                    fleetVehicleId = vehicleNumber,
                    fleetDriverId = driverNumber,
                    fleetOdometer = vehicleOdometer
                ),
                fundingProviderName = wallet.fundingProviderName
            ), preAuthLimit = null, selectedFuelProductCode = null, appChannel = "WhiteLabelMobile",
            currencyCode = fuelProduct?.currencyCode,
            promptAnswerList = getPromptsMap()
        )
    }

    /**
     * Here the vehicleOdometer and fuelProduct parameters shadow the inherited properties, so
     * fleetOdometer and currencyCode come from the arguments. getPromptsMap still reads the
     * inherited odometer, so the two odometer values can differ.
     */
    override suspend fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
    ): PayAtPumpRequest {
        return PayAtPumpRequest(
            storeId = stationDetails.storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    userPaymentSourceId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    postalCode = techWalletPostalCode,
                    fleetId = if (otherPrompt.isNullOrEmpty() || otherPromptName.isNullOrEmpty()) idNumber else otherPrompt,
                    fleetVehicleId = vehicleNumber,
                    fleetDriverId = driverNumber,
                    fleetOdometer = vehicleOdometer
                ),
                fundingProviderName = wallet.fundingProviderName
            ), preAuthLimit = null, selectedFuelProductCode = null, appChannel = "WhiteLabelMobile",
            currencyCode = fuelProduct?.currencyCode,
            promptAnswerList = getPromptsMap()
        )
    }

    override suspend fun generatePayInsideRequest(): PayInsideRequest {
        return PayInsideRequest(
            storeId = stationDetails.storeId,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    userPaymentSourceId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    postalCode = techWalletPostalCode
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode
        )
    }

    /**
     * Both execute methods only delegate to the base class's P97 helpers, which send whatever
     * request state the base class holds.
     */
    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        return makeP97PayAtPumpRequest()
    }

    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        return makeP97PayInsideRequest()
    }


    // Builds the prompt answers keyed by prompt name, skipping empty values
    private fun getPromptsMap() : HashMap<String, HashMap<String, String>>{
        val map = HashMap<String, HashMap<String, String>>()
        // Each answer is wrapped as a one-entry map under "answer". For example, driverNumber
        // "D12" and odometer "5400" with the rest empty yield {driverNumber={answer=D12},
        // odometer={answer=5400}}.
        if(!driverNumber.isNullOrEmpty()) map["driverNumber"] = hashMapOf("answer" to  (driverNumber ?: ""))
        // The odometer is checked with isNotEmpty only, so it is treated as a non-null String,
        // unlike the other prompt fields.
        if(vehicleOdometer.isNotEmpty()) map["odometer"] = hashMapOf("answer" to vehicleOdometer)
        if(!vehicleNumber.isNullOrEmpty()) map["vehicleNumber"] = hashMapOf("answer" to  (vehicleNumber ?: ""))
        if(!idNumber.isNullOrEmpty()) map["idNumber"] = hashMapOf("answer" to  (idNumber ?: ""))
        // The custom prompt is keyed by its own name and added only when both name and value are
        // non-empty, the same condition that makes it the fleetId.
        if(!otherPrompt.isNullOrEmpty() && !otherPromptName.isNullOrEmpty()) map[otherPromptName ?: ""] = hashMapOf("answer" to (otherPrompt ?: ""))
        return map
    }
}
