/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.messagecenter;

/** Holds the Message Center inbox. */
public class MessageCenter {

    private static final MessageCenter SHARED = new MessageCenter();

    private final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return SHARED;
    }

    public Inbox getInbox() {
        return inbox;
    }
}
