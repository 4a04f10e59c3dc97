/*
 * Stand-in for the public API of the card-network checkout SDK (com.pelvinex.checkout; its
 * obfuscated internals wait in pending/): written from the app's calls, not the real SDK. There
 * is no checkout service to show: a launched session ends as when the user goes ahead, with
 * "payment.success", a payment method type and a call id made on the device.
 */
package com.pelvinex.checkout;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class VisaCheckoutSdk {

    private VisaCheckoutSdk() {
    }

    /**
     * Reports the session ready at once; launching it ends the session as when the user signs in
     * and picks a card: "payment.success" with a call id made for this checkout.
     */
    public static void initManualCheckoutSession(Activity activity, Profile profile, PurchaseInfo purchaseInfo,
                                                 ManualCheckoutSession manualCheckoutSession) {
        manualCheckoutSession.onReady(() -> {
            JSONObject summary = new JSONObject();
            try {
                summary.put("statusName", "payment.success");
                summary.put("paymentMethodType", "CARD");
                summary.put("callId", UUID.randomUUID().toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            manualCheckoutSession.onResult(new VisaPaymentSummary(summary));
        });
    }
}
