/*
 * Defines integer feature flags for the recording SDK, a flag-to-name table used for logging, and
 * a helper that encodes a frequency in Hz as a flag value offset by 1000.
 */
package io.cens.android.sdk.recording;

import io.cens.android.sdk.core.annotations.Experimental;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature flag constants for the recording SDK.
 */
public final class RecordingFeatures {

    public static final int LOW_BATTERY_DETECTION = 1;

    public static final int APP_USAGE = 2;

    public static final int SMS_DETECTION = 3;

    public static final int WIFI_ONLY_UPLOAD = 4;

    @Experimental
    public static final int HIGH_FREQUENCY_COLLECTION = 5;

    @Experimental
    public static final int CRASH_DETECTION = 6;

    @Experimental
    public static final int CELL_TOWER_INFO = 7;

    /** The collection frequency (in Hz) of motion sensors; see {@link #frequency(int)}. */
    @Experimental
    public static final int MOTION_SENSOR_COLLECTION_FREQUENCY_HZ = 9;

    @Experimental
    public static final int DEVELOPER_MODE = 10;

    @Experimental
    public static final int TEST_IMU_ONLY = 11;

    @Experimental
    public static final int TEST_AUTO_UPLOAD = 12;

    @Experimental
    public static final int TEST_RAW_SENSORS = 13;

    @Experimental
    public static final int MOTION_SENSORS = 14;

    @Experimental
    public static final int TRIP_INJECTION_SOURCE = 15;

    /** Flag values mapped to their names, for logging. */
    static final Map<Integer, String> LOGGABLES = new HashMap<Integer, String>() {{
        put(LOW_BATTERY_DETECTION, "LOW_BATTERY_DETECTION");
        put(APP_USAGE, "APP_USAGE");
        put(SMS_DETECTION, "SMS_DETECTION");
        put(WIFI_ONLY_UPLOAD, "WIFI_ONLY_UPLOAD");
        put(HIGH_FREQUENCY_COLLECTION, "HIGH_FREQUENCY_COLLECTION");
        put(CRASH_DETECTION, "CRASH_DETECTION");
        put(CELL_TOWER_INFO, "CELL_TOWER_INFO");
        put(MOTION_SENSOR_COLLECTION_FREQUENCY_HZ, "MOTION_SENSOR_COLLECTION_FREQUENCY_HZ");
        put(DEVELOPER_MODE, "DEVELOPER_MODE");
        put(TEST_IMU_ONLY, "TEST_IMU_ONLY");
        put(TEST_AUTO_UPLOAD, "TEST_AUTO_UPLOAD");
        put(TEST_RAW_SENSORS, "TEST_RAW_SENSORS");
        put(MOTION_SENSORS, "MOTION_SENSORS");
        put(TRIP_INJECTION_SOURCE, "TRIP_INJECTION_SOURCE");
        put(GEOFENCE_RADIUS, "GEOFENCE_RADIUS");
        put(DIAGNOSTICS, "DIAGNOSTICS");
        put(UPLOAD_LOW_RES_PRESSURE, "UPLOAD_LOW_RES_PRESSURE");
    }};

    /**
     * Converts a frequency (in Hz) into the feature flag value encoding it.
     * @param freqHz The recording frequency in Hz.
     * @return The frequency offset by 1000.
     */
    public static final int frequency(int freqHz) {
        // For example, 50 Hz becomes 1050. Any freqHz of 0 or more yields at least 1000, which
        // stays clear of flag numbers 1 to 18. A negative input such as -5 gives 995, and an input
        // near Integer.MAX_VALUE overflows to a negative value.
        return 1000 + freqHz;
    }

    /**
     * Declared after LOGGABLES, yet it is already registered there, because constant values are
     * inlined rather than read in declaration order.
     */
    @Experimental
    public static final int GEOFENCE_RADIUS = 16;

    @Experimental
    public static final int DIAGNOSTICS = 17;

    @Experimental
    public static final int UPLOAD_LOW_RES_PRESSURE = 18;
}
