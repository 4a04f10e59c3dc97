/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.messagecenter.MessageCenter;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Receives pushes: a Message Center message goes into the inbox, the push's actions run through
 * the action registry, and an alert is posted as a notification when user notifications are on
 * and the system allows them. Tapping the notification opens {@link NotificationOpenActivity},
 * which hands the open to {@link #onNotificationOpened}.
 */
public class PushManager {

    private static final String DEFAULT_CHANNEL = "default";
    private static final String DEEP_LINK_ACTION = "^d";
    static final String EXTRA_PUSH = "com.urbanairship.push.EXTRA_PUSH";
    static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.EXTRA_NOTIFICATION_ID";

    private final AirshipConfigOptions options;
    private final ActionRegistry actionRegistry;
    private final AtomicInteger nextNotificationId = new AtomicInteger(1);
    private volatile boolean userNotificationsEnabled;
    private volatile NotificationListener notificationListener;

    public PushManager(AirshipConfigOptions options, ActionRegistry actionRegistry) {
        this.options = options;
        this.actionRegistry = actionRegistry;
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
        for (Map.Entry<String, ActionValue> action : message.getActions().entrySet()) {
            actionRegistry.run(action.getKey(), action.getValue());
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
        Intent open = new Intent(context, NotificationOpenActivity.class)
                .putExtra(EXTRA_PUSH, (Serializable) message.getData())
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        manager.notify(notificationId, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentText(alert)
                .setContentIntent(PendingIntent.getActivity(context, notificationId, open,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build());

        NotificationListener listener = notificationListener;
        if (listener != null) {
            listener.onNotificationPosted(new NotificationInfo(message, notificationId));
        }
    }

    /**
     * A tapped notification, from the content intent posted with it: the app's listener is told; a
     * deep link ("^d") goes to the app's deep link listener, or is viewed in the app when no listener
     * takes it; with no link, an open the listener did not handle starts the app as from its icon.
     */
    @SuppressWarnings("unchecked")
    void onNotificationOpened(Context context, Intent intent) {
        PushMessage message = new PushMessage((Map<String, String>) intent.getSerializableExtra(EXTRA_PUSH));
        NotificationListener listener = notificationListener;
        boolean handled = listener != null && listener.onNotificationOpened(
                new NotificationInfo(message, intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)));
        ActionValue deepLink = message.getActions().get(DEEP_LINK_ACTION);
        String link = deepLink == null ? null : deepLink.coerceString();
        UAirship.DeepLinkListener deepLinkListener = UAirship.shared().getDeepLinkListener();
        if (link != null && (deepLinkListener == null || !deepLinkListener.onDeepLink(link))) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    .setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (link == null && !handled) {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
