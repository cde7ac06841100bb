/*
 * Stand-in for the Urban Airship SDK (not served): only the members the app calls. takeOff runs at
 * once; the channel id is a random id kept in the app's preferences; pushes arrive through
 * push.fcm.AirshipFirebaseMessagingService.
 */
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.urbanairship.push.PushManager;

import java.util.UUID;

public class UAirship {
    private static volatile UAirship sharedAirship;
    private static Context applicationContext;

    private final PushManager pushManager;

    private UAirship(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public static synchronized void takeOff(Application application, OnReadyCallback callback) {
        if (sharedAirship == null) {
            applicationContext = application.getApplicationContext();
            SharedPreferences prefs = applicationContext.getSharedPreferences("com.urbanairship.push", Context.MODE_PRIVATE);
            String channelId = prefs.getString("channel_id", null);
            boolean created = channelId == null;
            if (created) {
                channelId = UUID.randomUUID().toString();
                prefs.edit().putString("channel_id", channelId).apply();
            }
            sharedAirship = new UAirship(new PushManager(channelId));
            broadcast(created ? AirshipReceiver.ACTION_CHANNEL_CREATED : AirshipReceiver.ACTION_CHANNEL_UPDATED,
                    new Intent().putExtra(AirshipReceiver.EXTRA_CHANNEL_ID, channelId));
        }
        if (callback != null) {
            callback.onAirshipReady(sharedAirship);
        }
    }

    public static UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("takeOff must be called before shared()");
        }
        return sharedAirship;
    }

    public static PackageManager getPackageManager() {
        return applicationContext.getPackageManager();
    }

    /** Sends an event to the app's AirshipReceiver (declared in the manifest for these actions). */
    public static void broadcast(String action, Intent extras) {
        applicationContext.sendBroadcast(new Intent(extras).setAction(action).setPackage(applicationContext.getPackageName()));
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
