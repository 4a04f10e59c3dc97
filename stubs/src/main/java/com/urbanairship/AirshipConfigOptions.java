/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship;

/**
 * Take-off settings. This stand-in talks to no server and opens no URLs, so it keeps only the
 * notification settings; app keys, secrets, log levels and the URL allow list are accepted and
 * not used.
 */
public class AirshipConfigOptions {

    public final int notificationIcon;
    public final int notificationLargeIcon;
    public final String notificationChannel;

    private AirshipConfigOptions(Builder builder) {
        notificationIcon = builder.notificationIcon;
        notificationLargeIcon = builder.notificationLargeIcon;
        notificationChannel = builder.notificationChannel;
    }

    public static class Builder {
        private int notificationIcon;
        private int notificationLargeIcon;
        private String notificationChannel;

        public Builder setDevelopmentAppKey(String appKey) {
            return this;
        }

        public Builder setDevelopmentAppSecret(String appSecret) {
            return this;
        }

        public Builder setProductionAppKey(String appKey) {
            return this;
        }

        public Builder setProductionAppSecret(String appSecret) {
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            return this;
        }

        public Builder setDevelopmentLogLevel(int logLevel) {
            return this;
        }

        public Builder setProductionLogLevel(int logLevel) {
            return this;
        }

        public Builder setUrlAllowListScopeOpenUrl(String... urls) {
            return this;
        }

        public Builder setNotificationIcon(int iconResId) {
            notificationIcon = iconResId;
            return this;
        }

        public Builder setNotificationLargeIcon(int iconResId) {
            notificationLargeIcon = iconResId;
            return this;
        }

        public Builder setNotificationChannel(String channelId) {
            notificationChannel = channelId;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
