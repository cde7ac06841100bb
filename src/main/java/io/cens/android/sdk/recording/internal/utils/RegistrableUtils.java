/*
 * Registers and removes broadcast receivers and content observers on the context the core manager
 * provides, so registration and removal go through the same context. Receivers run on the handler
 * passed in. Removing a receiver that was never registered is logged rather than thrown.
 */
package io.cens.android.sdk.recording.internal.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;

/**
 * Registers runtime receivers and content observers with the application context.
 */
public final class RegistrableUtils {

    private RegistrableUtils() {
    }

    /**
     * Exported on API 33+, since the location, activity and geofence updates are sent by Play
     * Services through PendingIntents.
     */
    public static void register(BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        Context context = Registrar.getCoreManager().getContext();
        // The RECEIVER_EXPORTED flag exists from API 33; older levels use the overload without
        // flags.
        if (Build.VERSION.SDK_INT >= 33) {
            // The null broadcast permission means senders need no permission to reach this
            // receiver.
            context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, null, handler);
        }
    }

    public static void register(ContentObserver observer, Uri uri, boolean notifyForDescendants) {
        Registrar.getCoreManager().getContext().getContentResolver()
                .registerContentObserver(uri, notifyForDescendants, observer);
    }

    public static void unregister(BroadcastReceiver receiver) {
        try {
            Registrar.getCoreManager().getContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Logger.e("RegistrableUtils", e, "Receiver not registered.");
        }
    }

    public static void unregister(ContentObserver observer) {
        Registrar.getCoreManager().getContext().getContentResolver().unregisterContentObserver(observer);
    }
}
