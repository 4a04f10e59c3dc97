// Stand-in for the AppsFlyer LVL library (the analytics SDK's licence verification through the store's licensing
// service), which the analytics SDK calls but no registry here serves. There is no licensing service: every check
// is refused.
package com.appsflyer.lvl;

import android.content.Context;

/** The licence check the analytics SDK runs; it always reports a failure to its listener. */
public final class AppsFlyerLVL {

    /** Receives the outcome of one check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("No licensing service: the licence check is refused"));
    }
}
