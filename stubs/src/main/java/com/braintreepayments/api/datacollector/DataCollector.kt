/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: PayPal and Venmo flows report a
 * failure, and device data is built on this device.
 */
package com.braintreepayments.api.datacollector

import android.content.Context
import org.json.JSONObject
import java.util.UUID

class DataCollectorRequest(val hasUserLocationConsent: Boolean)

sealed class DataCollectorResult {
    class Success(val deviceData: String) : DataCollectorResult()
}

fun interface DataCollectorCallback {
    fun onDataCollectorResult(result: DataCollectorResult)
}

/** Collects device data for fraud checks: here a JSON object with a new correlation id per call. */
class DataCollector(context: Context, authorization: String) {

    fun collectDeviceData(
        context: Context,
        request: DataCollectorRequest,
        callback: DataCollectorCallback,
    ) {
        val deviceData = JSONObject()
            .put("correlation_id", UUID.randomUUID().toString().replace("-", ""))
        callback.onDataCollectorResult(DataCollectorResult.Success(deviceData.toString()))
    }
}
