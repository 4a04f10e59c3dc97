/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.channel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device's channel. With no server to register with, the id is made on this device at the
 * first take-off and kept in shared preferences, so it stays the same across launches.
 */
public class AirshipChannel {

    private static final String PREFERENCES = "com.urbanairship.channel";
    private static final String CHANNEL_ID_KEY = "channel_id";

    private final String id;

    public AirshipChannel(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String storedId = preferences.getString(CHANNEL_ID_KEY, null);
        if (storedId == null) {
            storedId = UUID.randomUUID().toString();
            preferences.edit().putString(CHANNEL_ID_KEY, storedId).apply();
        }
        id = storedId;
    }

    public String getId() {
        return id;
    }
}
