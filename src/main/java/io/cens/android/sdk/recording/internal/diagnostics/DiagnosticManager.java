/*
 * Builds diagnostic EVENT tracking points about motion sensors and posts them on the event bus as
 * NewTrackingPointEvent. Each public static sender packs its own extras and passes them to
 * sendEvent, which runs on the tracking handler and drops the event unless diagnostics are enabled
 * and a sticky NewTrackingContextEvent with a non-null context exists. Every event also carries
 * screen state, doze state and battery level. Screen state is a static flag set by this node's bus
 * subscriptions, so it follows screen changes only while an instance is registered and reads as
 * off before any screen event arrives.
 */
package io.cens.android.sdk.recording.internal.diagnostics;

import android.annotation.TargetApi;
import android.hardware.Sensor;
import android.os.Build;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.INode;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.TrackingFeatures;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.ScreenOffEvent;
import io.cens.android.sdk.recording.internal.events.ScreenOnEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;
import io.cens.android.sdk.recording.internal.sensing.SensorCompat;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class DiagnosticManager implements INode {

    /**
     * Volatile because the subscribers write it on the main thread while sendEvent reads it on the
     * tracking handler thread.
     */
    private static volatile boolean s_mScreenOff = true;

    /**
     * Sensor types missing from this map get no sensor_type extra and are left out of the
     * manifest.
     */
    private static final Map<Integer, TrackingPoint.Type> IMU_MAP = new HashMap<Integer, TrackingPoint.Type>() {{
        put(Sensor.TYPE_ACCELEROMETER, TrackingPoint.Type.ACCELEROMETER);
        put(Sensor.TYPE_GYROSCOPE, TrackingPoint.Type.GYROSCOPE);
        put(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, TrackingPoint.Type.MAGNETOMETER);
        put(Sensor.TYPE_MAGNETIC_FIELD, TrackingPoint.Type.CALIBRATED_MAGNETOMETER);
        put(Sensor.TYPE_GAME_ROTATION_VECTOR, TrackingPoint.Type.QUATERNION);
        put(Sensor.TYPE_ROTATION_VECTOR, TrackingPoint.Type.ROTATION_VECTOR);
        put(Sensor.TYPE_GRAVITY, TrackingPoint.Type.GRAVITY);
        put(Sensor.TYPE_LINEAR_ACCELERATION, TrackingPoint.Type.USER_ACCELERATION);
        put(Sensor.TYPE_PRESSURE, TrackingPoint.Type.PRESSURE);
    }};

    /**
     * Marks the isDeviceIdleMode call for lint; the SDK_INT check inside keeps older devices from
     * reaching it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static void sendEvent(final String type, final Map<String, Object> extras) {
        // The feature check, context lookup and point building all happen later on the tracking
        // handler, so they reflect state at run time rather than when the sender was called.
        KitManager.getInstance().getTrackingHandler().post(new Runnable() {
            @Override
            public void run() {
                final TrackingFeatures features = KitManager.getInstance().getTrackingFeatures();
                if (features.isDiagnosticEnabled()) {
                    // The sticky event is the last context posted; its reference time anchors the
                    // point's elapsed timestamp.
                    final NewTrackingContextEvent event = KitManager.getInstance().getEventBus().getStickyEvent(NewTrackingContextEvent.class);
                    if (event != null) {
                        final TrackingStatefulContext context = event.trackingContext;
                        if (context != null) {
                            final TrackingPoint point = new TrackingPoint.Builder(TrackingPoint.Type.EVENT,
                                    context, TimeUtils.getElapsedTimeMs(context.getReferenceTimeMs()))
                                    .setBatteryLevel(BatteryUtils.getBatteryLevel())
                                    .setEventType(type)
                                    .setExtras(new HashMap<String, Object>() {{
                                        put("screen_off", (s_mScreenOff ? 1 : 0));
                                        // 1 or 0 on API 23 and above, -1 where idle mode cannot be
                                        // queried.
                                        put("doze_mode",
                                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                                        (KitManager.getInstance().getPowerManager().isDeviceIdleMode() ? 1 : 0) : -1));
                                        // Added after the defaults, so caller extras named
                                        // screen_off or doze_mode replace them.
                                        putAll(extras);
                                    }})
                                    .build();
                            Logger.d("DiagnosticManager", "Sending event. type=%s extras=%s",
                                    point.getEventType(), point.getExtras());
                            KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(point));
                        }
                    }
                }
            }
        });
    }

    public static void sendIMUDropoutEvent(final int sensorType, final long sessionDurationMs,
                                           final double captureRatio) {
        sendEvent("diagnostics-imu-dropout", new HashMap<String, Object>() {{
            if (IMU_MAP.containsKey(sensorType)) {
                put("sensor_type",
                        IMU_MAP.get(sensorType).name());
            }
            // Milliseconds become seconds, e.g. 90500 becomes 90.5.
            put("session_duration", sessionDurationMs / 1000.0);
            put("capture_ratio", captureRatio);
        }});
    }

    public static void sendIMUManifest() {
        final HashMap<String, Object> map = new HashMap<>();
        // For each type in SensorCompat.TYPE_ALL that IMU_MAP knows, the lowercased point type
        // name maps to 1 when the device has a default sensor of that type, else 0; a device
        // without a gyroscope yields gyroscope=0.
        for (final int type : SensorCompat.TYPE_ALL) {
            if (IMU_MAP.containsKey(type)) {
                map.put(IMU_MAP.get(type).name().toLowerCase(Locale.US),
                        (KitManager.getInstance().getSensorManager().getDefaultSensor(type) != null ? 1 : 0));
            }
        }
        sendEvent("diagnostics-imu-manifest", map);
    }

    /**
     * An unknown sensor type still sends the event, just with empty extras.
     */
    public static void sendIMUMissingEvent(final int sensorType) {
        sendEvent("diagnostics-imu-missing", new HashMap<String, Object>() {{
            if (IMU_MAP.containsKey(sensorType)) {
                put("sensor_type", IMU_MAP.get(sensorType).name());
            }
        }});

    }

    public static void sendIMUReferenceTimestamp(final int sensorType, final boolean startSampleEpoch,
                                                 final long startTimestamp, final boolean endSampleEpoch,
                                                 final long endTimestamp) {
        sendEvent("diagnostics-imu-reference-timestamp", new HashMap<String, Object>() {{
            if (IMU_MAP.containsKey(sensorType)) {
                put("sensor_type", IMU_MAP.get(sensorType).name());
            }
            // Booleans are sent as 1 or 0, as with screen_off.
            put("start_sample_epoch", (startSampleEpoch ? 1 : 0));
            put("start_timestamp", startTimestamp);
            put("end_sample_epoch", (endSampleEpoch ? 1 : 0));
            put("end_timestamp", endTimestamp);
        }});
    }

    public static void sendInvalidTimestamp(final int sensorType, final long timestampMs,
                                            final long rawTimestamp) {
        sendEvent("diagnostics-imu-invalid-timestamp", new HashMap<String, Object>() {{
            if (IMU_MAP.containsKey(sensorType)) {
                put("sensor_type", IMU_MAP.get(sensorType).name());
            }
            // The converted time is sent in seconds, while the raw value is passed through
            // unchanged for comparison.
            put("timestamp", timestampMs / 1000.0);
            put("raw_timestamp", rawTimestamp);
        }});
    }

    /**
     * Unlike the other senders, the sensor type arrives already as a string and goes out without
     * any lookup.
     */
    public static void sendSampleCount(final String sensorType, final long sampleCount) {
        sendEvent("diagnostics-sample-count", new HashMap<String, Object>() {{
            put("sensor_type", sensorType);
            put("count", sampleCount);
        }});
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenOffEvent event) {
        s_mScreenOff = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenOnEvent event) {
        s_mScreenOff = false;
    }

    @Override
    public void register() {
        // Registration is what lets the screen subscribers update s_mScreenOff; the static senders
        // work without it but then report the last known screen state.
        KitManager.getInstance().getEventBus().register(this);
    }

    @Override
    public void unregister() {
        KitManager.getInstance().getEventBus().unregister(this);
    }

}
