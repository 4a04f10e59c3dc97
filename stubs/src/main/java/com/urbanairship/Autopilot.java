/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Base of the app's take-off hooks. The subclass to use is named in the manifest by the
 * application meta-data entry "com.urbanairship.autopilot".
 */
public abstract class Autopilot {

    private static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    private static final String TAG = "Autopilot";

    public abstract void onAirshipReady(UAirship airship);

    public abstract AirshipConfigOptions createAirshipConfigOptions(Context context);

    public abstract boolean allowEarlyTakeOff(Context context);

    /**
     * Builds the autopilot named in the manifest, takes off with its options and hands it the
     * ready instance. Does nothing once flying.
     */
    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.isFlying()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        String className = null;
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            className = metaData == null ? null : metaData.getString(AUTOPILOT_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package info not found", e);
        }
        if (className == null) {
            Log.e(TAG, "No " + AUTOPILOT_META_DATA + " meta-data in the manifest: not taking off");
            return;
        }
        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create autopilot " + className, e);
        }
        UAirship airship = UAirship.takeOff(appContext, autopilot.createAirshipConfigOptions(appContext));
        autopilot.onAirshipReady(airship);
    }
}
