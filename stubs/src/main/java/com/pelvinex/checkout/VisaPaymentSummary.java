/*
 * Stand-in for the public API of the card-network checkout SDK (com.pelvinex.checkout; its
 * obfuscated internals wait in pending/): written from the app's calls, not the real SDK. There
 * is no checkout service to show: a launched session ends as when the user goes ahead, with
 * "payment.success", a payment method type and a call id made on the device.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

/** The outcome of a checkout: its status ("payment.success", "payment.cancel", ...) and, on success, the card to register. */
public class VisaPaymentSummary {

    private final String statusName;
    private final String paymentMethodType;
    private final String callId;

    public VisaPaymentSummary(JSONObject json) {
        statusName = json.optString("statusName", null);
        paymentMethodType = json.optString("paymentMethodType", null);
        callId = json.optString("callId", null);
    }

    public String getStatusName() {
        return statusName;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getCallId() {
        return callId;
    }
}
