/*
 * Reports phone calls as PHONE_CALL infraction events. When no trip injection source is set, it
 * reads the telephony state extra. Off-hook posts an infraction with both flags true and idle
 * posts one with both false, each stamped with the current time. Any other state, or an intent
 * without a non-empty state extra, posts nothing.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewInfractionEvent;

/**
 * Broadcast receiver that listens for changes in the device's call state.
 */
public class PhoneStateReceiver extends SafeBroadcastReceiver {
    public PhoneStateReceiver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler(), Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter() {{
            addAction(Intent.ACTION_NEW_OUTGOING_CALL);
            addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        }};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A non-empty trip injection source turns call detection off entirely.
        if (!TextUtils.isEmpty(KitManager.getInstance().getTrackingFeatures().getTripInjectionSource())) {
            return;
        }

        // One timestamp is taken per broadcast, at the time it is handled.
        long now = System.currentTimeMillis();

        if (intent.getExtras() != null) {
            String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);

            if (!TextUtils.isEmpty(state)) {
                if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    KitManager.getInstance().getEventBus().post(new NewInfractionEvent("PHONE_CALL", true, true, now));
                } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    KitManager.getInstance().getEventBus().post(new NewInfractionEvent("PHONE_CALL", false, false, now));
                }
            }
        }
    }
}
