/*
 * Stores GPS tracking points and reads them back as dictionaries. getValues flattens the point's
 * Location into columns: coordinates, altitude, accuracy, speed, bearing and a source label. It
 * adds the receive and system timestamps, device state and a tracking-mode label drawn from the
 * kit configuration. getDictionary converts the stored millisecond timestamps to seconds and, when
 * isFixed is set, fixed-point encodes the fractional measurements; otherwise it returns them as
 * floats.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The gps data manager.
 */
public class GpsProviderDatastore extends SensorDatastore {

    /**
     * Translates the standard LocationManager provider names, plus the literal "fused", into the
     * uppercase labels stored in the source column. Any other provider has no entry.
     */
    private static final Map<String, String> PROVIDER_MAP = new HashMap<String, String>() {{
        put(LocationManager.GPS_PROVIDER, "GPS");
        put(LocationManager.NETWORK_PROVIDER, "NETWORK");
        put(LocationManager.PASSIVE_PROVIDER, "PASSIVE");
        put("fused", "FUSED");
    }};

    /**
     * Instantiates a new gps data manager.
     *
     * @param dbHelper the db helper
     */
    public GpsProviderDatastore(SQLiteOpenHelper dbHelper) {
        super(dbHelper, TrackingPoint.Type.GPS);
    }

    /**
     * Prefers a "cell" or "wifi" networkLocationType extra over the provider name. For example,
     * extras holding "Wifi" give "WIFI". Null extras, a missing extra or any other extra value
     * fall through to the provider lookup: "gps" gives "GPS", and an empty or unmapped provider
     * gives "UNKNOWN".
     */
    private static String getSource(String provider, Bundle extras) {
        String networkLocationType = (extras != null) ?
                extras.getString("networkLocationType") : "";
        if (TextUtils.isEmpty(networkLocationType)) {
            return (TextUtils.isEmpty(provider) || !PROVIDER_MAP.containsKey(provider)) ? "UNKNOWN" : PROVIDER_MAP.get(provider);
        } else {
            if (networkLocationType.equalsIgnoreCase("cell") ||
                    networkLocationType.equalsIgnoreCase("wifi")) {
                return networkLocationType.toUpperCase(Locale.US);
            } else {
                return (TextUtils.isEmpty(provider) || !PROVIDER_MAP.containsKey(provider)) ? "UNKNOWN" : PROVIDER_MAP.get(provider);
            }
        }
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean isFixed) {
        TrackingDictionary dict = super.getDictionary(cursor, isFixed);
        dict.put("time_zone", getInt(cursor, "time_zone"));
        dict.put("tracking_config_version", getString(cursor, "tracking_config_version"));
        dict.put("app_version", getString(cursor, "app_version"));
        dict.put("powered", getInt(cursor, "powered"));
        dict.put("latitude", getFloat(cursor, "latitude"));
        dict.put("longitude", getFloat(cursor, "longitude"));
        // The cast to int truncates toward zero: an altitude of 12.9 becomes 12, and -3.7 becomes
        // -3.
        dict.put("altitude", (int) getFloat(cursor, "altitude"));
        dict.put("source", getString(cursor, "source"));
        dict.put("wifi_state", getInt(cursor, "wifi_state"));
        dict.put("gps_state", getInt(cursor, "gps_state"));
        dict.put("audio_context", getString(cursor, "audio_context"));
        dict.put("tracking_mode", getString(cursor, "tracking_mode"));
        dict.put("network", getString(cursor, "network"));

        // Timestamps are stored in milliseconds and emitted in seconds in both branches: 1,500 ms
        // becomes 1.5.
        double rxSeconds = getLong(cursor, "rx_time_unix_epoch") / 1000d;
        if (isFixed) {
            // Timestamps go through encodeFixedFloat with the argument 11, while the other
            // fixed-point fields use getFixedFloat.
            dict.put("rx_time_unix_epoch", encodeFixedFloat(rxSeconds, 11));
            double sysSeconds = getLong(cursor, "system_time_unix_epoch") / 1000d;
            dict.put("system_time_unix_epoch", encodeFixedFloat(sysSeconds, 11));
            dict.put("battery_level", getFixedFloat(cursor, "battery_level"));
            // Only one accuracy column exists, so the same value fills both horizontal_accuracy
            // and vertical_accuracy. Here it is read with the extra argument 4.
            long accuracy = getFixedFloat(cursor, "accuracy", 4);
            dict.put("horizontal_accuracy", accuracy);
            dict.put("vertical_accuracy", accuracy);
            dict.put("speed", getFixedFloat(cursor, "speed"));
            dict.put("course", getFixedFloat(cursor, "course"));
        } else {
            dict.put("rx_time_unix_epoch", rxSeconds);
            double sysSeconds = getLong(cursor, "system_time_unix_epoch") / 1000d;
            dict.put("system_time_unix_epoch", sysSeconds);
            dict.put("battery_level", getFloat(cursor, "battery_level"));
            float accuracy = getFloat(cursor, "accuracy");
            dict.put("horizontal_accuracy", accuracy);
            dict.put("vertical_accuracy", accuracy);
            dict.put("speed", getFloat(cursor, "speed"));
            dict.put("course", getFloat(cursor, "course"));
        }
        return dict;
    }

    @Override
    protected ContentValues getValues(TrackingPoint point) {
        ContentValues values = super.getValues(point);
        // Both timestamps are stored as millisecond longs; the conversion to seconds happens only
        // on read, in getDictionary.
        values.put("rx_time_unix_epoch", point.getCollectedTimestampMs());
        values.put("system_time_unix_epoch", point.getSystemTimestampMs());
        values.put("time_zone", point.getTimezone());
        values.put("tracking_config_version", "4.14.12");
        values.put("app_version", PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()));
        values.put("battery_level", point.getBatteryLevel());
        values.put("powered", (point.getTrackingContext().isPluggedIn()) ? 1 : 0);
        values.put("latitude", point.getLocation().getLatitude());
        values.put("longitude", point.getLocation().getLongitude());
        values.put("altitude", point.getLocation().getAltitude());
        values.put("accuracy", point.getLocation().getAccuracy());
        values.put("speed", point.getLocation().getSpeed());
        // The location's bearing is stored under the column name "course".
        values.put("course", point.getLocation().getBearing());
        values.put("source", getSource(point.getLocation().getProvider(), point.getLocation().getExtras()));
        values.put("wifi_state", (point.getWifi()) ? 1 : 0);
        values.put("gps_state", (point.getGps()) ? 1 : 0);
        values.put("audio_context", point.getAudioContext().name());
        // Lite mode takes priority. When the config enables it, the label is "LITE" regardless of
        // the point; otherwise a high-frequency point gives "FULL" and any other point gives
        // "POWER_SAVING".
        values.put("tracking_mode", KitManager.getInstance().getConfig().getLiteModeEnabled() ? "LITE" :
                point.getHighFrequencyCollection() ? "FULL" : "POWER_SAVING");
        values.put("network", point.getNetworkType().name());
        return values;
    }
}
