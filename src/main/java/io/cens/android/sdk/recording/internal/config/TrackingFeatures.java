/*
 * Keeps feature flags and settings in a typed map keyed by RecordingFeatures constants, filled
 * through flip, and answers typed queries with a fixed fallback for any key that holds no value.
 * Frequency getters clamp to 9–50 Hz, and a per-sensor frequency falls back to the default motion
 * frequency, which may itself be stored as a float or an int. The motion-sensor list falls back to
 * MasterConfig.MOTION_SENSOR_REQUESTS.
 */
package io.cens.android.sdk.recording.internal.config;

import io.cens.android.sdk.core.internal.utils.MathUtils;
import io.cens.android.sdk.recording.RecordingFeatures;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.sensing.SensorUtils;
import io.cens.android.sdk.recording.internal.utils.collections.TypedHashMap;
import io.cens.android.sdk.recording.internal.utils.collections.TypedMap;

import java.util.List;

public final class TrackingFeatures {

    /**
     * Upper and lower bounds in Hz applied by both frequency getters.
     */
    public final float SENSOR_FREQUENCY_MAX = 50.0f;
    public final float SENSOR_FREQUENCY_MIN = 9.0f;

    private final TypedMap<Integer, Object, Integer> mFeatures;

    public TrackingFeatures() {
        mFeatures = new TypedHashMap<>();
    }

    /**
     * Stores or replaces the value for a key; the typed getters read it back on each call, so a
     * later flip takes effect on the next query.
     */
    public void flip(Integer key, Object value) {
        mFeatures.put(key, value);
    }

    public float getDefaultMotionSensorFrequency() {
        // The default frequency may be stored either as a float or as an int
        float defaultFrequency = mFeatures.getFloat(RecordingFeatures.MOTION_SENSOR_COLLECTION_FREQUENCY_HZ, -1.0f);
        // -1 acts as the no-float marker, so with nothing stored the int lookup runs, yields 9,
        // and the clamp keeps 9; a stored negative float also lands here, while a stored 80.0f
        // skips this branch and clamps to 50.
        if (defaultFrequency < 0.0f) {
            defaultFrequency = mFeatures.getInt(RecordingFeatures.MOTION_SENSOR_COLLECTION_FREQUENCY_HZ, 9);
        }
        return MathUtils.clamp(defaultFrequency, SENSOR_FREQUENCY_MIN, SENSOR_FREQUENCY_MAX);
    }

    public float getGeofenceRadiusMeters() {
        return mFeatures.getFloat(RecordingFeatures.GEOFENCE_RADIUS, 100.0f);
    }

    public List<TrackingSensorRequest> getMotionSensors() {
        // SensorUtils turns the stored or default list of integer sensor codes into sensor
        // requests.
        return SensorUtils.getMotionSensors(mFeatures.getList(RecordingFeatures.MOTION_SENSORS, MasterConfig.MOTION_SENSOR_REQUESTS));
    }

    /**
     * The default is already clamped, but a per-sensor value stored through
     * RecordingFeatures.frequency(sensorType) is not, so it is clamped here too, e.g. 120 becomes
     * 50 and 5 becomes 9.
     */
    public float getSensorFrequency(int sensorType) {
        return MathUtils.clamp(mFeatures.getFloat(RecordingFeatures.frequency(sensorType), getDefaultMotionSensorFrequency()),
                SENSOR_FREQUENCY_MIN, SENSOR_FREQUENCY_MAX);
    }

    public String getTripInjectionSource() {
        // Unset yields an empty string, not null.
        return mFeatures.getString(RecordingFeatures.TRIP_INJECTION_SOURCE, "");
    }

    public boolean isAppUsageEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.APP_USAGE, false);
    }

    public boolean isCrashDetectionEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.CRASH_DETECTION, false);
    }

    public boolean isDeveloperModeEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.DEVELOPER_MODE, false);
    }

    public boolean isDiagnosticEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.DIAGNOSTICS, false);
    }

    /**
     * Only this flag and low-battery detection default to enabled.
     */
    public boolean isHighFrequencyCollectionEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.HIGH_FREQUENCY_COLLECTION, true);
    }

    public boolean isLowBatteryDetectionEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.LOW_BATTERY_DETECTION, true);
    }

    public boolean isSmsDetectionEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.SMS_DETECTION, false);
    }

    public boolean isTestAutoUploadEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.TEST_AUTO_UPLOAD, false);
    }

    public boolean isTestIMUOnlyEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.TEST_IMU_ONLY, false);
    }

    public boolean isTestRawSensorsEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.TEST_RAW_SENSORS, false);
    }

    public boolean isUploadLowResPressureEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.UPLOAD_LOW_RES_PRESSURE, false);
    }

    public boolean isWifiOnlyUploadEnabled() {
        return mFeatures.getBoolean(RecordingFeatures.WIFI_ONLY_UPLOAD, false);
    }

}
