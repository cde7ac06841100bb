/*
 * Stand-in for the Urban Airship AirshipReceiver (not served): dispatches the channel and push
 * events that this stand-in broadcasts to the app (see UAirship.broadcast).
 */
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Dispatches only the three channel actions to hooks that do nothing unless overridden; a
 * push-received broadcast falls to the default case and is dropped, and nothing here ever calls
 * onNotificationOpened.
 */
public class AirshipReceiver extends BroadcastReceiver {
    public static final String ACTION_CHANNEL_CREATED = "com.urbanairship.CHANNEL_CREATED";
    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.CHANNEL_UPDATED";
    public static final String ACTION_CHANNEL_REGISTRATION_FAILED = "com.urbanairship.CHANNEL_REGISTRATION_FAILED";
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String EXTRA_CHANNEL_ID = "com.urbanairship.push.EXTRA_CHANNEL_ID";

    public static class NotificationInfo {
        private final int notificationId;

        public NotificationInfo(int notificationId) {
            this.notificationId = notificationId;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }

    public static class ActionButtonInfo {
        private final String buttonId;

        public ActionButtonInfo(String buttonId) {
            this.buttonId = buttonId;
        }

        public String getButtonId() {
            return buttonId;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
        switch (intent.getAction()) {
            case ACTION_CHANNEL_CREATED:
                onChannelCreated(context, channelId);
                break;
            case ACTION_CHANNEL_UPDATED:
                onChannelUpdated(context, channelId);
                break;
            case ACTION_CHANNEL_REGISTRATION_FAILED:
                onChannelRegistrationFailed(context);
                break;
            default:
                break;
        }
    }

    protected void onChannelCreated(Context context, String channelId) {
    }

    protected void onChannelUpdated(Context context, String channelId) {
    }

    protected void onChannelRegistrationFailed(Context context) {
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo,
                                           ActionButtonInfo actionButtonInfo) {
        return false;
    }
}
