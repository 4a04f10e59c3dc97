package com.p97.wallets.data;

import android.app.Activity;
import android.content.Context;

import com.p97.common.utils.Log;

import java.util.UUID;

/**
 * Keeps the fraud-check session of this app run: its id goes with every card registration and
 * payment. The fraud-check SDK is not part of this build, so the session id is made on this
 * device (32 hex characters) and collecting device data only records that the session has it.
 */
public class KountSDKManager {

    private static final String TAG = "KountSDKManager";

    private static volatile KountSDKManager instance;

    private final Context context;
    private final String sessionId;
    private boolean dataCollected;

    private KountSDKManager(Context context) {
        this.context = context.getApplicationContext();
        this.sessionId = UUID.randomUUID().toString().replace("-", "");
    }

    /** The first caller's context is kept; its application context is used. */
    public static KountSDKManager getInstance(Context context) {
        if (instance == null) {
            synchronized (KountSDKManager.class) {
                if (instance == null) {
                    instance = new KountSDKManager(context);
                }
            }
        }
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Collects device data for the current session once; later calls do nothing. */
    public synchronized void collectDataForThisSession() {
        if (dataCollected) {
            return;
        }
        dataCollected = true;
        Log.d(TAG, "device data collected for session " + sessionId + " (" + context.getPackageName() + ")");
    }

    /** Same as collectDataForThisSession; the activity is what the SDK would have used. */
    public void collectData(Activity activity) {
        collectDataForThisSession();
    }
}
