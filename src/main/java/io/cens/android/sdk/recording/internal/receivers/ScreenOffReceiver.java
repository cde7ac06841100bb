/*
 * Posts screen-off events on the main handler. Each system screen-off broadcast, or the internal
 * pulse sent by ScreenStateReceiver, posts ImmediateScreenOffEvent at once and schedules a
 * ScreenOffEvent 500 ms later. A new broadcast within that window cancels the pending one, so a
 * burst yields one delayed event. Nothing is posted while a trip injection source is set.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.ImmediateScreenOffEvent;
import io.cens.android.sdk.recording.internal.events.ScreenOffEvent;

/**
 * Broadcast receiver that listens for screen off.
 * 
 * This receiver handles both the system Intent.ACTION_SCREEN_OFF intent and the internal pulse raised by
 * {@link io.cens.android.sdk.recording.internal.receivers.ScreenStateReceiver} when it detects that the screen is no longer on.
 */
public class ScreenOffReceiver extends SafeBroadcastReceiver {
    /**
     * The pending delayed runnable, or null when none has been scheduled since the last cleanup.
     */
    private Runnable mNotificationRunnable;

    public ScreenOffReceiver() {
        // Unlike the other receivers, this one registers on the main handler, the same handler
        // used to schedule the delayed event.
        super(KitManager.getInstance().getMainHandler().getBackingHandler());
    }

    /**
     * Cancels and forgets the pending ScreenOffEvent. Calling removeCallbacks on a runnable that
     * already ran does no harm.
     */
    private void cleanup() {
        if (mNotificationRunnable != null) {
            KitManager.getInstance().getMainHandler().removeCallbacks(mNotificationRunnable);
            mNotificationRunnable = null;
        }
    }

    /**
     * ScreenStateReceiver broadcasts this package-prefixed action; the exact string is what lets
     * getIntentFilter match it.
     */
    public static final String getBroadcastIntentAction() {
        return Registrar.getCoreManager().getContext().getPackageName() + ".internal.android.intent.action.SCREEN_OFF";
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter() {{
            addAction(Intent.ACTION_SCREEN_OFF);
            addAction(getBroadcastIntentAction());
        }};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TextUtils.isEmpty(KitManager.getInstance().getTrackingFeatures().getTripInjectionSource())) {
            return;
        }

        // Cancelling before rescheduling keeps at most one ScreenOffEvent pending.
        cleanup();
        mNotificationRunnable = new EventRunnable();
        // For example, broadcasts at 0 ms and 300 ms give two ImmediateScreenOffEvents and a
        // single ScreenOffEvent at 800 ms.
        KitManager.getInstance().getMainHandler().postDelayed(mNotificationRunnable, 500L);
        KitManager.getInstance().getEventBus().post(new ImmediateScreenOffEvent());
    }

    private static class EventRunnable implements Runnable {
        @Override
        public void run() {
            KitManager.getInstance().getEventBus().post(new ScreenOffEvent());
        }
    }
}
