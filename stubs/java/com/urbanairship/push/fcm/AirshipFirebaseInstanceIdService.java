/*
 * Stand-in for the Urban Airship FCM token hook (not served): a new FCM token updates the channel,
 * so the app's AirshipReceiver hears about it again.
 */
package com.urbanairship.push.fcm;

import android.content.Context;
import android.content.Intent;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.UAirship;

public class AirshipFirebaseInstanceIdService {
    public static void processTokenRefresh(Context context) {
        UAirship.broadcast(AirshipReceiver.ACTION_CHANNEL_UPDATED, new Intent()
                .putExtra(AirshipReceiver.EXTRA_CHANNEL_ID, UAirship.shared().getPushManager().getChannelId()));
    }
}
