/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.messagecenter;

/** Told on the main thread whenever the inbox changes. */
public interface InboxListener {
    void onInboxUpdated();
}
