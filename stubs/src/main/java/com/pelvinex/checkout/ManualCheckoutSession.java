/*
 * Stand-in for the public API of the card-network checkout SDK (com.pelvinex.checkout; its
 * obfuscated internals wait in pending/): written from the app's calls, not the real SDK. There
 * is no checkout service to show: a launched session ends as when the user goes ahead, with
 * "payment.success", a payment method type and a call id made on the device.
 */
package com.pelvinex.checkout;

/** A checkout the app launches itself once the SDK reports it ready. */
public abstract class ManualCheckoutSession {

    public abstract void onReady(ManualCheckoutLaunchHandler manualCheckoutLaunchHandler);

    public abstract void onResult(VisaPaymentSummary visaPaymentSummary);

    public interface ManualCheckoutLaunchHandler {
        void launch();
    }
}
