/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.push;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.messagecenter.MessageCenter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Receives pushes: a Message Center message goes into the inbox, and an alert is posted as a
 * notification when user notifications are on and the system allows them.
 */
public class PushManager {

    private static final String DEFAULT_CHANNEL = "default";

    private final AirshipConfigOptions options;
    private final AtomicInteger nextNotificationId = new AtomicInteger(1);
    private volatile boolean userNotificationsEnabled;
    private volatile NotificationListener notificationListener;

    public PushManager(AirshipConfigOptions options) {
        this.options = options;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    /** Handles one push that {@link PushMessage#isAirshipPush()} accepted. */
    public void onPushReceived(Context context, PushMessage message) {
        String inboxMessageId = message.getInboxMessageId();
        String alert = message.getAlert();
        if (inboxMessageId != null) {
            MessageCenter.shared().getInbox().addMessage(inboxMessageId, alert);
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (alert == null || !userNotificationsEnabled || !manager.areNotificationsEnabled()) {
            return;
        }
        String channelId = options.notificationChannel != null ? options.notificationChannel : DEFAULT_CHANNEL;
        manager.createNotificationChannel(
                new NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(channelId)
                        .build());
        int icon = options.notificationIcon != 0 ? options.notificationIcon : context.getApplicationInfo().icon;
        int notificationId = nextNotificationId.getAndIncrement();
        manager.notify(notificationId, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentText(alert)
                .setAutoCancel(true)
                .build());

        NotificationListener listener = notificationListener;
        if (listener != null) {
            listener.onNotificationPosted(new NotificationInfo(message, notificationId));
        }
    }
}
