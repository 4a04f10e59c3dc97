/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.push;

/**
 * Told about notifications. This stand-in calls onNotificationPosted and, when a notification is
 * tapped, onNotificationOpened; it posts no buttons and sees no dismissals, so the other calls do
 * not happen.
 */
public interface NotificationListener {

    void onNotificationPosted(NotificationInfo notificationInfo);

    boolean onNotificationOpened(NotificationInfo notificationInfo);

    boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo buttonInfo);

    void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo buttonInfo);

    void onNotificationDismissed(NotificationInfo notificationInfo);
}
