/*
 * Stops the recording service when the device broadcasts ACTION_SHUTDOWN at power-off.
 * getIntentFilter gives that single action to the SafeBroadcastReceiver base, and the constructor
 * hands the base the backing handler of the kit's main handler.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.manifest.services.RecordingService;

public class ShutdownReceiver extends SafeBroadcastReceiver {

    private static String TAG = "ShutdownReceiver";

    public ShutdownReceiver() {
        super(KitManager.getInstance()
                .getMainHandler()
                .getBackingHandler());
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(Intent.ACTION_SHUTDOWN);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.i(TAG, "Device powered-off.");
        final Context appContext = context.getApplicationContext();
        // Builds an explicit intent for RecordingService; stopService does nothing if that service
        // is not running.
        appContext.stopService(new Intent(appContext, RecordingService.class));
    }
}
