/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship;

import android.content.Context;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

/** The SDK instance, created once by take-off (see {@link Autopilot#automaticTakeOff}). */
public class UAirship {

    /** Handles deep links opened from pushes. Returns true when the link was handled. */
    public interface DeepLinkListener {
        boolean onDeepLink(String deepLink);
    }

    private static volatile UAirship sharedAirship;

    private final Context applicationContext;
    private final AirshipChannel channel;
    private final PushManager pushManager;
    private final ActionRegistry actionRegistry = new ActionRegistry();
    private volatile DeepLinkListener deepLinkListener;

    private UAirship(Context applicationContext, AirshipConfigOptions options) {
        this.applicationContext = applicationContext;
        this.channel = new AirshipChannel(applicationContext);
        this.pushManager = new PushManager(options, actionRegistry);
    }

    static synchronized UAirship takeOff(Context context, AirshipConfigOptions options) {
        if (sharedAirship == null) {
            sharedAirship = new UAirship(context.getApplicationContext(),
                    options != null ? options : new AirshipConfigOptions.Builder().build());
        }
        return sharedAirship;
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    public static Context getApplicationContext() {
        return shared().applicationContext;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public ActionRegistry getActionRegistry() {
        return actionRegistry;
    }

    public DeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }

    public void setDeepLinkListener(DeepLinkListener listener) {
        deepLinkListener = listener;
    }
}
