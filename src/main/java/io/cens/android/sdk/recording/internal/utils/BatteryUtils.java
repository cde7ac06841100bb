package io.cens.android.sdk.recording.internal.utils;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Pair;

import io.cens.android.sdk.core.internal.Registrar;

/**
 * Battery readings from the sticky ACTION_BATTERY_CHANGED broadcast.
 */
public final class BatteryUtils {

    private BatteryUtils() {
    }

    private static Intent getBatteryIntent() {
        return Registrar.getCoreManager().getContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * The battery level from 0 to 1, or -1 when unknown.
     */
    public static float getBatteryLevel() {
        Intent intent = getBatteryIntent();
        int level = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        return (level < 0 || scale <= 0) ? -1f : level / (float) scale;
    }

    /**
     * The BatteryManager status and plugged values (plugged: 0 none, 1 AC, 2 USB, 4 wireless).
     */
    public static Pair<Integer, Integer> getBatteryStatus() {
        Intent intent = getBatteryIntent();
        return new Pair<>(intent != null ? intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1,
                intent != null ? intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) : 0);
    }
}
