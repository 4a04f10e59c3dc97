/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.push;

import android.app.Activity;
import android.os.Bundle;

import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

/**
 * What a posted notification's content intent opens: the SDK takes off if it is not flying yet
 * (a tap can start the app's process), hands the open to the push manager and closes, showing
 * nothing.
 */
public class NotificationOpenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Autopilot.automaticTakeOff(this);
        if (UAirship.isFlying()) {
            UAirship.shared().getPushManager().onNotificationOpened(this, getIntent());
        }
        finish();
    }
}
