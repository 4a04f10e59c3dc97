/*
 * Stand-in for the public API of the card-network checkout SDK (com.pelvinex.checkout; its
 * obfuscated internals wait in pending/): written from the app's calls, not the real SDK. There
 * is no checkout service to show: a launched session ends as when the user goes ahead, with
 * "payment.success", a payment method type and a call id made on the device.
 */
package com.pelvinex.checkout;

import java.math.BigDecimal;

/** What a checkout is for: the amount, its currency and the review step. */
public final class PurchaseInfo {

    private final BigDecimal total;
    private final String currency;
    private final String userReviewAction;
    private final boolean threeDSActive;
    private final boolean threeDSSuppressChallenge;

    private PurchaseInfo(PurchaseInfoBuilder builder) {
        total = builder.total;
        currency = builder.currency;
        userReviewAction = builder.userReviewAction;
        threeDSActive = builder.threeDSActive;
        threeDSSuppressChallenge = builder.threeDSSuppressChallenge;
    }

    public static final class PurchaseInfoBuilder {
        private final BigDecimal total;
        private final String currency;
        private String userReviewAction;
        private boolean threeDSActive;
        private boolean threeDSSuppressChallenge;

        public PurchaseInfoBuilder(BigDecimal total, String currency) {
            this.total = total;
            this.currency = currency;
        }

        public PurchaseInfoBuilder setUserReviewAction(String userReviewAction) {
            this.userReviewAction = userReviewAction;
            return this;
        }

        public PurchaseInfoBuilder setThreeDSSetup(boolean threeDSActive, boolean threeDSSuppressChallenge) {
            this.threeDSActive = threeDSActive;
            this.threeDSSuppressChallenge = threeDSSuppressChallenge;
            return this;
        }

        public PurchaseInfo build() {
            return new PurchaseInfo(this);
        }
    }
}
