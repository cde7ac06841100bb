/*
 * Receives a broadcast and only writes a trace line through Logger.t; it reads neither the context
 * nor the intent and starts nothing.
 */
package io.cens.android.sdk.core.manifest.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.cens.android.sdk.core.internal.utils.Logger;

/**
 * Broadcast receiver that only logs its invocation.
 */
public final class StartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.t(TAG, "StartReceiver()");
    }

    private static final String TAG = "StartReceiver";
}
