/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.push;

/** A posted notification and the push it came from. */
public class NotificationInfo {

    private final PushMessage message;
    private final int notificationId;

    NotificationInfo(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
