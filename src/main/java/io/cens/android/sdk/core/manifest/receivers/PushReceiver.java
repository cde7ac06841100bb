/*
 * Receives push broadcasts, writes a trace line, and hands the intent to the CoreManager
 * singleton's parsePushIntent, which does the parsing; the context is not used.
 */
package io.cens.android.sdk.core.manifest.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.cens.android.sdk.core.internal.CoreManager;
import io.cens.android.sdk.core.internal.utils.Logger;

/**
 * Receives broadcasts from push notifications.
 */
public final class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.t(TAG, "PushReceiver()");

        CoreManager.getInstance().parsePushIntent(intent);
    }

    private static final String TAG = "PushReceiver";
}
