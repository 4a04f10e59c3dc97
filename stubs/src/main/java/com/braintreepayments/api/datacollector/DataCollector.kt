/*
 * Stand-in for the Braintree Android SDK 5.x (PayPal, Venmo, data collector): written from the
 * app's calls, not the real SDK. There is no payment gateway: a PayPal or Venmo launch stands for
 * the user approving, which opens the client's return address for the system to deliver to the
 * app; tokenizing that return makes a nonce on this device, and device data is built here too.
 */
package com.braintreepayments.api.datacollector

import android.content.Context
import org.json.JSONObject
import java.util.UUID

class DataCollectorRequest(val hasUserLocationConsent: Boolean)

sealed class DataCollectorResult {
    class Success(val deviceData: String) : DataCollectorResult()
    class Failure(val error: Exception) : DataCollectorResult()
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
