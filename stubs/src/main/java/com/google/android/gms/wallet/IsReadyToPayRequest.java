/*
 * Stand-in for Google Pay (play-services-wallet): written from the app's calls, not the real
 * library. This device has no Google Pay: readiness answers false and a payment request fails
 * with a status.
 */
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
