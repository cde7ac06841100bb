/*
 * Reads permission grants from a map of permission name to grant state, and one setting from a map
 * keyed by setting id. A null map, a missing key or a null value all read as not granted.
 */
package io.cens.android.sdk.recording.internal.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import io.cens.android.sdk.recording.internal.models.TrackingSetting;

import java.util.Map;

/**
 * Reads the permission and setting snapshots kept by KitManager.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    private static boolean isGranted(Map<String, Integer> permissions, String permission) {
        Integer state = permissions != null ? permissions.get(permission) : null;
        // The null check comes first, so unboxing the Integer for the comparison cannot throw.
        return state != null && state == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGpsPermissionGranted(Map<String, Integer> permissions) {
        return isGranted(permissions, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isPhoneCallPermissionGranted(Map<String, Integer> permissions) {
        return isGranted(permissions, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean isSmsPermissionGranted(Map<String, Integer> permissions) {
        return isGranted(permissions, Manifest.permission.READ_SMS);
    }

    /**
     * Usage stats access is setting 3, present only while the app usage feature is on.
     */
    public static boolean isAppStatsPermissionGranted(Map<Integer, TrackingSetting> settings) {
        // The setting's monitoring flag stands in for the grant, so a missing entry 3 or a false
        // flag gives false.
        TrackingSetting setting = settings != null ? settings.get(3) : null;
        return setting != null && setting.monitoring;
    }
}
