/*
 * Refreshes tracking settings when location providers or Wi-Fi state change. Each broadcast
 * cancels any pending refresh and reposts one shared runnable, so a burst of broadcasts collapses
 * into a single KitManager.refreshSettings call. The call runs at once or after 10 seconds,
 * depending on the delay rule in onReceive.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;

/**
 * Broadcast receiver that listens for changes in location settings.
 */
public class LocationProviderReceiver extends SafeBroadcastReceiver {
    /**
     * One instance is reused so that removeCallbacks can find and cancel the previously posted
     * refresh.
     */
    private final RefreshSettingsRunnable mRefreshSettingsRunnable;

    public LocationProviderReceiver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler());
        mRefreshSettingsRunnable = new RefreshSettingsRunnable();
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter() {{
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        }};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // On Android 6+ the settings refresh is delayed by 10 seconds while the setting at index 1 is not displayed.
        boolean delay = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !((TrackingSetting)KitManager.getInstance().getSettingsSnapshot().get(1)).display;

        Logger.d("LocationProviderReceiver", "Received system event. action=%s delay=%b", intent.getAction(), delay);
        // For example, with the delay on, three broadcasts within 10 seconds each cancel the prior
        // post, leaving one refresh 10 seconds after the last.
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mRefreshSettingsRunnable);
        KitManager.getInstance().getTrackingHandler().postDelayed(mRefreshSettingsRunnable, delay ? 10000L : 0L);
    }

    /**
     * A static nested class, so the queued runnable holds no reference to the receiver.
     */
    private static class RefreshSettingsRunnable implements Runnable {
        @Override
        public void run() {
            KitManager.getInstance().refreshSettings();
        }
    }
}
