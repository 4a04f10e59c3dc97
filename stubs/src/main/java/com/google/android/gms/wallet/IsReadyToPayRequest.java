/*
 * Stand-in for Google Pay (play-services-wallet): written from the app's calls, not the real
 * library. This device has Google Pay set up with one card: it is ready for requests that allow
 * the card's network, and a payment request is answered with the card's payment data.
 */
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

    /** The request in the Google Pay API's JSON form, as the app built it. */
    final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
