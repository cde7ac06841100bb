/*
 * Translates power and battery broadcasts into battery events on the kit bus. Low and okay
 * broadcasts become a NewBatteryAlarmEvent (true for low, false for okay) only when low-battery
 * detection is enabled in the tracking features. Every other case, including low or okay while
 * detection is off, reads the current status from BatteryUtils and posts a NewBatteryStatusEvent,
 * true when that status is 1 or 2.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewBatteryAlarmEvent;
import io.cens.android.sdk.recording.internal.events.NewBatteryStatusEvent;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;

/**
 * Broadcast receiver that listens for changes in battery state.
 */
public class BatteryStateReceiver extends SafeBroadcastReceiver {
    public BatteryStateReceiver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler());
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter() {{
            addAction(Intent.ACTION_POWER_CONNECTED);
            addAction(Intent.ACTION_POWER_DISCONNECTED);
            addAction(Intent.ACTION_BATTERY_LOW);
            addAction(Intent.ACTION_BATTERY_OKAY);
        }};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read on every broadcast, so a change to the feature flag takes effect without
        // re-registering.
        boolean lowBatteryEnabled = KitManager.getInstance().getTrackingFeatures().isLowBatteryDetectionEnabled();

        if (lowBatteryEnabled && intent.getAction().equals(Intent.ACTION_BATTERY_LOW)) {
            KitManager.getInstance().getEventBus().post(new NewBatteryAlarmEvent(true));
        }
        else if (lowBatteryEnabled && intent.getAction().equals(Intent.ACTION_BATTERY_OKAY)) {
            KitManager.getInstance().getEventBus().post(new NewBatteryAlarmEvent(false));
        }
        else {
            // The status is taken from the pair's second value and reflects current device state,
            // not the intent's extras, so the same branch serves connect, disconnect and the
            // disabled-alarm cases.
            int batteryStatus = BatteryUtils.getBatteryStatus().second;

            if (batteryStatus == 1 || batteryStatus == 2) {
                KitManager.getInstance().getEventBus().post(new NewBatteryStatusEvent(true));
            } else {
                KitManager.getInstance().getEventBus().post(new NewBatteryStatusEvent(false));
            }
        }
    }
}
