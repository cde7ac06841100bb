/*
 * Holds fixed defaults for location and motion-sensor collection: five prebuilt location requests
 * that differ in priority, interval and fastest interval, all with a smallest displacement of
 * zero, plus a default list of sensor type codes. TrackingFeatures.getMotionSensors falls back to
 * MOTION_SENSOR_REQUESTS when no motion-sensor list has been stored.
 */
package io.cens.android.sdk.recording.internal.config;

import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;

import java.util.ArrayList;
import java.util.List;

public final class MasterConfig {

    public static final TrackingLocationRequest GEOFENCE_LOCATION_REQUEST =
            new TrackingLocationRequest.Builder(
                    TrackingLocationRequest.Priority.NONE)
                    .setIntervalMs(15000L)
                    .setFastestIntervalMs(10000L)
                    .setSmallestDisplacementMeters(0)
                    .build();

    /**
     * The fastest interval of 900 ms is far below the 60 s interval, the widest gap of the five
     * requests.
     */
    public static final TrackingLocationRequest MOVING_LOCATION_REQUEST =
            new TrackingLocationRequest.Builder(
                    TrackingLocationRequest.Priority.LOW)
                    .setIntervalMs(60000L)
                    .setFastestIntervalMs(900L)
                    .setSmallestDisplacementMeters(0)
                    .build();

    public static final TrackingLocationRequest PRESERVED_LOCATION_REQUEST =
            new TrackingLocationRequest.Builder(TrackingLocationRequest.Priority.NONE)
                    .setIntervalMs(60000L)
                    .setFastestIntervalMs(10000L)
                    .setSmallestDisplacementMeters(0)
                    .build();

    /**
     * Interval and fastest interval are both 900 ms, the shortest of the five.
     */
    public static final TrackingLocationRequest HIGH_ACCURACY_LOCATION_REQUEST =
            new TrackingLocationRequest.Builder(TrackingLocationRequest.Priority.HIGH)
                    .setIntervalMs(900L)
                    .setFastestIntervalMs(900L)
                    .setSmallestDisplacementMeters(0)
                    .build();

    public static final TrackingLocationRequest LITE_ACCURACY_LOCATION_REQUEST =
            new TrackingLocationRequest.Builder(TrackingLocationRequest.Priority.LOW)
                    .setIntervalMs(15000L)
                    .setFastestIntervalMs(10000L)
                    .setSmallestDisplacementMeters(0)
                    .build();

    /**
     * The double-brace initializer builds an anonymous ArrayList subclass that stays mutable, so
     * an add or remove by any caller changes the shared fallback that TrackingFeatures hands to
     * SensorUtils.
     */
    public static final List<Integer> MOTION_SENSOR_REQUESTS = new ArrayList<Integer>() {{
        add(10); // TYPE_LINEAR_ACCELERATION
        add(15); // TYPE_GAME_ROTATION_VECTOR
        add(14); // TYPE_MAGNETIC_FIELD_UNCALIBRATED
    }};

}
