/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

/** Hands FCM messages and tokens to the SDK. */
public class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {
    }

    /** Handles the message now, on the calling thread, if the SDK is flying and the push is its own. */
    public static void processMessageSync(Context context, RemoteMessage message) {
        if (!UAirship.isFlying()) {
            return;
        }
        PushMessage pushMessage = new PushMessage(message.getData());
        if (pushMessage.isAirshipPush()) {
            UAirship.shared().getPushManager().onPushReceived(context.getApplicationContext(), pushMessage);
        }
    }

    /** This stand-in has no push server to register the token with, so the token is not kept. */
    public static void processNewToken(Context context, String token) {
    }
}
