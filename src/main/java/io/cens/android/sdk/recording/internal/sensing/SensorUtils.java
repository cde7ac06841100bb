/*
 * Builds the sensor request list for recording with device fallbacks, and converts rotation vector
 * points into quaternion points for BatchSensorHandler. Device lookups go through the replaceable
 * s_mSensorManager, which by default asks KitManager's sensor manager.
 */
package io.cens.android.sdk.recording.internal.sensing;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This class contains the following utilities:
 * - Extract the motion sensor request list based on the input tracking sensor types.
 * - Compute the quaternions from rotation vector.
 */
public class SensorUtils {

    /**
     * Public and non-final, so another ISensorManager can be assigned to change which sensors
     * count as present.
     */
    public static ISensorManager s_mSensorManager = new ISensorManager() {
        @Override
        public Sensor getDefaultSensor(final int type) {
            return KitManager.getInstance().getSensorManager().getDefaultSensor(type);
        }
    };

    /**
     * Get all sensor requests from a list of recording sensor types.
     * Falls back to TYPE_ROTATION_VECTOR when TYPE_GAME_ROTATION_VECTOR is not on the device,
     * and to TYPE_ACCELEROMETER and TYPE_GYROSCOPE when TYPE_LINEAR_ACCELERATION or
     * TYPE_ROTATION_VECTOR is not on the device.
     */
    public static List<TrackingSensorRequest> getMotionSensors(final List<Integer> recordingSensors) {
        // LinkedHashSet drops duplicates and keeps input order; fallback types are appended at the
        // end.
        Set<Integer> sensors = new LinkedHashSet<>(recordingSensors);
        for (int sensor : sensors) {
            if (sensor == Sensor.TYPE_GAME_ROTATION_VECTOR
                    && s_mSensorManager.getDefaultSensor(sensor) == null) {
                sensors.remove(Sensor.TYPE_GAME_ROTATION_VECTOR);
                sensors.add(Sensor.TYPE_ROTATION_VECTOR);
                // Breaks right after changing the set, since continuing a for-each over a modified
                // LinkedHashSet would throw ConcurrentModificationException.
                break;
            }
        }
        // This pass also checks a ROTATION_VECTOR added by the first, so fallbacks cascade:
        // GAME_ROTATION_VECTOR and LINEAR_ACCELERATION on a device with neither become
        // LINEAR_ACCELERATION and ROTATION_VECTOR, then ACCELEROMETER and GYROSCOPE.
        for (int sensor : sensors) {
            if ((sensor == Sensor.TYPE_LINEAR_ACCELERATION ||
                    sensor == Sensor.TYPE_ROTATION_VECTOR)
                    && s_mSensorManager.getDefaultSensor(sensor) == null) {
                sensors.remove(Sensor.TYPE_LINEAR_ACCELERATION);
                sensors.remove(Sensor.TYPE_ROTATION_VECTOR);
                sensors.add(Sensor.TYPE_ACCELEROMETER);
                sensors.add(Sensor.TYPE_GYROSCOPE);
                break;
            }
        }

        return TrackingSensorRequest.from(sensors);
    }

    static List<TrackingPoint> convert(TrackingPoint trackingPoint) {
        final List<TrackingPoint> converted = new ArrayList<>();
        // Only rotation vector points convert; any other type yields an empty list, so callers can
        // loop without a check.
        if (trackingPoint.getType() == TrackingPoint.Type.ROTATION_VECTOR) {
            final float[] quaternion = getQuaternionValues(trackingPoint.getSensorSample());
            converted.add(getNewTrackingPoint(TrackingPoint.Type.QUATERNION, quaternion, trackingPoint));
        }
        return converted;
    }

    private static TrackingPoint getNewTrackingPoint(TrackingPoint.Type type,
                                                     float[] values,
                                                     TrackingPoint oldTrackingPoint) {
        // The derived point copies the source's context, timestamp and timezone, so it lines up
        // with the raw point.
        return new TrackingPoint.Builder(type, oldTrackingPoint.getTrackingContext(),
                oldTrackingPoint.getTimestampMs(), oldTrackingPoint.getTimezone())
                .setSensorSample(values)
                .build();
    }

    private static float[] getQuaternionValues(float[] sensorValues) {
        float[] quaternionValues = new float[4];
        // getQuaternionFromVector fills the four slots in w, x, y, z order.
        SensorManager.getQuaternionFromVector(quaternionValues, sensorValues);
        return quaternionValues;
    }
}
