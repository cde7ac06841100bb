/*
 * Classifies the active network. No connected network gives NONE, Wi-Fi gives WIFI, other
 * non-mobile types give UNKNOWN, and mobile networks are bucketed by subtype.
 */
package io.cens.android.sdk.recording.internal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * The kind of network the device is on.
 */
public final class TelephonyUtils {

    private TelephonyUtils() {
    }

    public static TrackingPoint.NetworkType getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) Registrar.getCoreManager().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return TrackingPoint.NetworkType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TrackingPoint.NetworkType.WIFI;
        }
        // Non-mobile, non-Wi-Fi types such as ethernet or VPN end here.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return TrackingPoint.NetworkType.UNKNOWN;
        }
        // Only the listed subtypes map to 2G or 4G, and an UNKNOWN subtype maps to UNKNOWN. Any
        // other subtype, such as UMTS or HSPA, falls to the default and is reported as CELL_3G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return TrackingPoint.NetworkType.CELL_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // NR is reported as CELL_4G as well.
            case TelephonyManager.NETWORK_TYPE_NR:
                return TrackingPoint.NetworkType.CELL_4G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return TrackingPoint.NetworkType.UNKNOWN;
            default:
                return TrackingPoint.NetworkType.CELL_3G;
        }
    }
}
