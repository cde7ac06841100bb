/*
 * Stand-in for the Urban Airship DefaultNotificationFactory (not served): builds a plain
 * notification for a push message on one default channel.
 */
package com.urbanairship.push.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.urbanairship.push.PushMessage;

/**
 * Builds an auto-cancelling notification from the push's alert and title with the app icon. On
 * Android 8 and later it creates the single default channel before each build.
 */
public class DefaultNotificationFactory {
    public static final String DEFAULT_CHANNEL = "com.urbanairship.default";

    private final Context context;

    public DefaultNotificationFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getTitle(PushMessage message) {
        return message.getTitle();
    }

    public NotificationCompat.Builder createNotificationBuilder(PushMessage message, int notificationId,
                                                                NotificationCompat.Style defaultStyle) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(DEFAULT_CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_CHANNEL)
                .setContentText(message.getAlert())
                .setContentTitle(getTitle(message))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true);
        if (defaultStyle != null) {
            builder.setStyle(defaultStyle);
        }
        return builder;
    }
}
