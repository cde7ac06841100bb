/*
 * Stand-in for the Urban Airship FCM bridge (not served): turns an FCM message into a PushMessage,
 * tells the app's AirshipReceiver about it and posts the notification the app's factory builds.
 */
package com.urbanairship.push.fcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

import java.util.Map;

/**
 * Copies an FCM message's data into a bundle, takes alert and title from its notification part
 * when the data lacks them, and broadcasts the bundle. It then posts a notification only if there
 * is an alert, user notifications are on and a factory is set.
 */
public class AirshipFirebaseMessagingService {
    private static int nextNotificationId = 1000;

    public static void processMessageSync(Context context, RemoteMessage remoteMessage) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        if (remoteMessage.getNotification() != null) {
            if (!bundle.containsKey(PushMessage.EXTRA_ALERT)) {
                bundle.putString(PushMessage.EXTRA_ALERT, remoteMessage.getNotification().getBody());
            }
            if (!bundle.containsKey(PushMessage.EXTRA_TITLE)) {
                bundle.putString(PushMessage.EXTRA_TITLE, remoteMessage.getNotification().getTitle());
            }
        }
        PushMessage message = new PushMessage(bundle);
        UAirship.broadcast(AirshipReceiver.ACTION_PUSH_RECEIVED, new Intent().putExtras(bundle));

        PushManager pushManager = UAirship.shared().getPushManager();
        if (message.getAlert() == null || !pushManager.isUserNotificationsEnabled()
                || pushManager.getNotificationFactory() == null) {
            return;
        }
        int notificationId;
        synchronized (AirshipFirebaseMessagingService.class) {
            notificationId = nextNotificationId++;
        }
        NotificationManagerCompat.from(context).notify(notificationId,
                pushManager.getNotificationFactory().createNotificationBuilder(message, notificationId, null).build());
    }
}
