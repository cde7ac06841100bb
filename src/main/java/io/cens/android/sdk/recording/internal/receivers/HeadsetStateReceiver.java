/*
 * Publishes wired headset plug state as a sticky NewHeadsetStatusEvent, so the latest state stays
 * available to later subscribers.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewHeadsetStatusEvent;

/**
 * Broadcast receiver that listens for changes in headset state.
 */
public class HeadsetStateReceiver extends SafeBroadcastReceiver {
    public HeadsetStateReceiver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler());
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(Intent.ACTION_HEADSET_PLUG);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            // The "state" extra is 1 when a headset is plugged in; a missing extra defaults to 0
            // and so reports false.
            KitManager.getInstance().getEventBus().postSticky(new NewHeadsetStatusEvent((intent.getIntExtra("state", 0) == 1)));
        }
    }
}
