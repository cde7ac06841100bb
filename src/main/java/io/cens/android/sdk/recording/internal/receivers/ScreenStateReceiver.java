package io.cens.android.sdk.recording.internal.receivers;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewInfractionEvent;
import io.cens.android.sdk.recording.internal.events.ScreenOnEvent;

/**
 * Broadcast receiver that listens for the device being unlocked.
 * 
 * <p>
 * After an unlock it watches the display state and raises the internal screen off pulse handled by
 * {@link io.cens.android.sdk.recording.internal.receivers.ScreenOffReceiver} once the display is no longer on.
 */
public class ScreenStateReceiver extends SafeBroadcastReceiver {
    private Runnable mScreenOffCheckRunnable;

    public ScreenStateReceiver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler());
    }

    private void cleanup() {
        if (mScreenOffCheckRunnable != null) {
            // mHandler is the tracking handler the check reposts itself on, so removing by
            // instance stops the polling loop.
            mHandler.removeCallbacks(mScreenOffCheckRunnable);
            mScreenOffCheckRunnable = null;
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(Intent.ACTION_USER_PRESENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // While a trip injection source is set, unlocks are ignored and no check starts.
        if (!TextUtils.isEmpty(KitManager.getInstance().getTrackingFeatures().getTripInjectionSource())) {
            return;
        }

        // Display#getState requires API level 20.
        if (intent.getAction().equals(Intent.ACTION_USER_PRESENT) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Stops any earlier check so only one polling loop runs per unlock.
            cleanup();
            
            long now = System.currentTimeMillis();
            
            KitManager.getInstance().getEventBus().post(new ScreenOnEvent());
            // Opens a SCREEN_UNLOCKED infraction that the check closes once the display is off.
            KitManager.getInstance().getEventBus().post(new NewInfractionEvent("SCREEN_UNLOCKED", true, true, now));
            mScreenOffCheckRunnable = new ScreenOffCheckRunnable();
            mHandler.post(mScreenOffCheckRunnable);
        }
    }
    
    @Override
    public void unregister() {
        // Stops the polling check, which would otherwise keep reposting after the receiver is
        // unregistered.
        cleanup();
        super.unregister();
    }
    
    private static class ScreenOffCheckRunnable implements Runnable {
        @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
        @Override
        public void run() {
            // Reposts the same instance every 5 s until the display leaves STATE_ON, then
            // broadcasts the internal screen off action and ends the infraction.
            if (KitManager.getInstance().getWindowManager().getDefaultDisplay().getState() != Display.STATE_ON) {
                // the screen is no longer on, raise our own screen off intent
                Registrar.getCoreManager().getContext().sendBroadcast(new Intent(ScreenOffReceiver.getBroadcastIntentAction()));
                KitManager.getInstance().getEventBus().post(new NewInfractionEvent("SCREEN_UNLOCKED", false, false, System.currentTimeMillis()));
            } else {
                // the screen is still on, check back in 5 seconds
                KitManager.getInstance().getTrackingHandler().getBackingHandler().postDelayed(this, 5000L);
            }
        }
    }
}
