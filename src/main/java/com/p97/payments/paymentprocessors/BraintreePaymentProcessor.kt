/*
 * Sends pay-inside and pay-at-pump requests for Braintree wallets by reusing the common request
 * builders, then adding a Kount session id and Braintree device data before calling the API. The
 * private extension at the end turns the collector's callback into one suspending call. When no
 * device data comes back, the request is not sent. Instead an error resource is returned with the
 * collector's exception message, or a localized fallback when there is no exception.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import android.content.Context
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import com.p97.payments.R
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.Wallet
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A null dataCollector makes every payment attempt here return the data-collector error without
 * reaching the network, because the device-data check below then sees null.
 */
internal class BraintreePaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station,
    private val dataCollector: DataCollector?,
) : CommonPaymentProcessor(application, wallet, stationDetails) {

    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        val payRequest = generatePayInsideRequest()
        // The session id is read from the application-wide Kount singleton on every call, so each
        // request carries the current session.
        payRequest.kountSessionId =
            KountSDKManager.getInstance(application).sessionId
        val deviceData = dataCollector?.collectDeviceData(application)
        // A null collector, a Failure result and a Success with an empty string all end here. A
        // null collector has no exception, so it gets the localized fallback message.
        if (deviceData?.deviceData.isNullOrEmpty()) {
            return Resource.error(
                deviceData?.error?.localizedMessage
                    ?: localized(R.string.pzv5_braintree_data_collector_failed),
                null,
            )
        }
        // Past the check deviceData is known to be non-empty; the safe call only satisfies the
        // nullable type.
        payRequest.walletRequest.fundingPayload.deviceData = deviceData?.deviceData

        return callWithErrorHandling { apiServices.payInside(payRequest) }
    }

    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        // A non-empty order number or a chosen fuel product selects the builder that adds prompts,
        // app channel and currency. For example, orderNumber "" with fuelProduct null falls to the
        // two-argument builder, which sends none of those.
        val postPayRequest = if (orderNumber.orEmpty().isNotEmpty() || fuelProduct != null) {
            generatePumpRequest(
                pumpNumber,
                fuelProduct,
                carWashProductCode,
                vehicleOdometer,
                orderNumber,
            )
        } else {
            generatePumpRequest(pumpNumber, carWashProductCode)
        }
        postPayRequest.kountSessionId =
            KountSDKManager.getInstance(application).sessionId

        val deviceData = dataCollector?.collectDeviceData(application)
        // Same rule as pay-inside: without device data the pump request is dropped and an error
        // resource is returned with a null payload.
        if (deviceData?.deviceData.isNullOrEmpty()) {
            return Resource.error(
                deviceData?.error?.localizedMessage
                    ?: localized(R.string.pzv5_braintree_data_collector_failed),
                null,
            )
        }
        postPayRequest.walletRequest.fundingPayload.deviceData = deviceData?.deviceData

        return callWithErrorHandling { apiServices.payAtPump(postPayRequest) }
    }
}

/** What this processor reads of a device-data collection. */
private class CollectedDeviceData(val deviceData: String?, val error: Exception? = null)

/** The 5.x collector's callback as one suspending call, without location consent. */
private suspend fun DataCollector.collectDeviceData(context: Context): CollectedDeviceData =
    suspendCancellableCoroutine { continuation ->
        collectDeviceData(context, DataCollectorRequest(false)) { result ->
            continuation.resume(
                CollectedDeviceData(
                    (result as? DataCollectorResult.Success)?.deviceData,
                    (result as? DataCollectorResult.Failure)?.error,
                ),
            )
        }
    }
