/*
 * Reports device capabilities. Play Services availability is checked against the core manager's
 * context, while the version string comes from whatever context the caller passes.
 */
package io.cens.android.sdk.recording.internal.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.cens.android.sdk.core.internal.Registrar;

/**
 * Device capabilities.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isGooglePlayServicesAvailable() {
        // Only SUCCESS counts, so states such as an update being required or the service being
        // disabled give false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                Registrar.getCoreManager().getContext()) == ConnectionResult.SUCCESS;
    }

    /**
     * The Android API level the app targets.
     */
    public static String getSdkVersion(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
