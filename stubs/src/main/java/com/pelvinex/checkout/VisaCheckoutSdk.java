/*
 * Stand-in for the public API of the card-network checkout SDK (com.pelvinex.checkout; its
 * obfuscated internals wait in pending/): written from the app's calls, not the real SDK. There
 * is no checkout service: a launched session ends with the status "payment.error".
 */
package com.pelvinex.checkout;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisaCheckoutSdk {

    private VisaCheckoutSdk() {
    }

    /**
     * Reports the session ready at once; launching it ends the session with "payment.error",
     * since there is no checkout service to show.
     */
    public static void initManualCheckoutSession(Activity activity, Profile profile, PurchaseInfo purchaseInfo,
                                                 ManualCheckoutSession manualCheckoutSession) {
        manualCheckoutSession.onReady(() -> {
            JSONObject summary = new JSONObject();
            try {
                summary.put("statusName", "payment.error");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            manualCheckoutSession.onResult(new VisaPaymentSummary(summary));
        });
    }
}
