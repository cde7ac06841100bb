/*
 * Replays sensor streams from files instead of live hardware, behind the same ISensorHandler calls
 * as the live handlers. startSensing maps the requested Android sensor type through SENSOR_MAP and
 * starts streaming through TripStreamerBase. parseTrackingPoint, given a reader positioned at one
 * JSON record, queues a point and posts a NewBatchTrackingPointEvent whenever SAMPLE_QUEUE_SIZE
 * points have built up. When streaming stops, onStopped posts any partial batch before the base's
 * own stop handling. stopSensing and cancelSensing both just stop streaming.
 */
package io.cens.android.sdk.recording.internal.sensing;

import android.hardware.Sensor;
import android.text.TextUtils;
import android.util.JsonReader;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewBatchTrackingPointEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;
import io.cens.android.sdk.recording.internal.testing.TripStreamerBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

public class FileSensorHandler extends TripStreamerBase implements ISensorHandler {

    /**
     * The same threshold rule as the live batch handler: five times the default motion sensor
     * frequency, rounded up, so a frequency of 100 gives 500.
     */
    private static final int SAMPLE_QUEUE_SIZE = (int) Math.ceil(KitManager.getInstance()
            .getTrackingFeatures()
            .getDefaultMotionSensorFrequency() * 5.0F);
    /**
     * Translates the Android sensor type in a request into the tracking point type whose stream is
     * replayed; a type with no entry maps to null.
     */
    private static final Map<Integer, TrackingPoint.Type> SENSOR_MAP;

    static {
        SENSOR_MAP = new HashMap<Integer, TrackingPoint.Type>() {{
            put(Sensor.TYPE_ACCELEROMETER, TrackingPoint.Type.ACCELEROMETER);
            put(Sensor.TYPE_GYROSCOPE, TrackingPoint.Type.GYROSCOPE);
            put(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, TrackingPoint.Type.MAGNETOMETER);
            put(Sensor.TYPE_MAGNETIC_FIELD, TrackingPoint.Type.CALIBRATED_MAGNETOMETER);
            put(Sensor.TYPE_GAME_ROTATION_VECTOR, TrackingPoint.Type.QUATERNION);
            put(Sensor.TYPE_GRAVITY, TrackingPoint.Type.GRAVITY);
            put(Sensor.TYPE_LINEAR_ACCELERATION, TrackingPoint.Type.USER_ACCELERATION);
            put(Sensor.TYPE_PRESSURE, TrackingPoint.Type.PRESSURE);
        }};
    }

    private final Queue<TrackingPoint> mCurrentTrackingPoints = new LinkedList<>();

    FileSensorHandler() {
    }

    private void drainBatch() {
        // Posts only a full batch; fewer than SAMPLE_QUEUE_SIZE points stay queued until
        // onStopped posts the remainder.
        if (mCurrentTrackingPoints.size() >= SAMPLE_QUEUE_SIZE) {
            // Copies the queue before clearing it, so the posted event keeps its own list.
            List<TrackingPoint> points = new ArrayList<>(mCurrentTrackingPoints);
            postEventSafe(new NewBatchTrackingPointEvent(mCurrentTrackingPointType, points, true));
            mCurrentTrackingPoints.clear();
        }
    }

    @Override
    public void cancelSensing() {
        stopStreaming();
    }

    @Override
    protected void onStopped() {
        drainBatch();
        // Posts the remainder that never reached a full batch: with a threshold of 250 and 260
        // streamed points, 250 went out during parsing and the last 10 go out here.
        if (!mCurrentTrackingPoints.isEmpty()) {
            List<TrackingPoint> points = new ArrayList<>(mCurrentTrackingPoints);
            postEventSafe(new NewBatchTrackingPointEvent(mCurrentTrackingPointType, points, true));
            mCurrentTrackingPoints.clear();
        }
        super.onStopped();
    }

    @Override
    protected TrackingPoint parseTrackingPoint(JsonReader reader, TrackingStatefulContext context)
            throws IOException {
        // parse values from stream
        long timestampMs = 0L;
        float[] values = new float[4];
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            // The time field is accepted for every stream type and converted by the base's
            // getTimestampMs using the stateful context.
            if (TextUtils.equals(name, "time_unix_epoch")) {
                timestampMs = getTimestampMs(reader.nextDouble(), context);
                continue;
            }
            // Field names are matched per stream type; a known name reads its value and continues,
            // while an unknown name breaks out of the switch to skipValue, so extra fields are
            // passed over without losing the reader's position.
            switch (mCurrentTrackingPointType) {
                case CALIBRATED_MAGNETOMETER:
                case MAGNETOMETER:
                    if (TextUtils.equals(name, "mag_x")) {
                        values[0] = (float) reader.nextDouble();
                        continue;
                    } else if (TextUtils.equals(name, "mag_y")) {
                        values[1] = (float) reader.nextDouble();
                        continue;
                    } else if (TextUtils.equals(name, "mag_z")) {
                        values[2] = (float) reader.nextDouble();
                        continue;
                    }
                    break;
                case USER_ACCELERATION:
                    if (TextUtils.equals(name, "accel_x")) {
                        values[0] = (float) reader.nextDouble();
                        continue;
                    } else if (TextUtils.equals(name, "accel_y")) {
                        values[1] = (float) reader.nextDouble();
                        continue;
                    } else if (TextUtils.equals(name, "accel_z")) {
                        values[2] = (float) reader.nextDouble();
                        continue;
                    }
                    break;
                case QUATERNION:
                    // Quaternion components are stored in w, x, y, z order.
                    if (TextUtils.equals(name, "q_w")) {
                        values[0] = (float) reader.nextDouble();
                        continue;
                    } else if (TextUtils.equals(name, "q_x")) {
                        values[1] = (float) reader.nextDouble();
                        continue;
                    } else if (TextUtils.equals(name, "q_y")) {
                        values[2] = (float) reader.nextDouble();
                        continue;
                    } else if (TextUtils.equals(name, "q_z")) {
                        values[3] = (float) reader.nextDouble();
                        continue;
                    }
                    break;
                // Any other stream type, including the ACCELEROMETER, GYROSCOPE, GRAVITY and
                // PRESSURE entries of SENSOR_MAP, throws on its first field other than the time
                // field.
                default:
                    throw new UnsupportedOperationException("Sensor stream not supported: " +
                            mCurrentTrackingPointType.name()
                                    .toLowerCase(Locale.US));
            }
            reader.skipValue();
        }
        reader.endObject();
        // create tracking point
        mCurrentTrackingPoints.offer(new TrackingPoint.Builder(mCurrentTrackingPointType, context, timestampMs)
                .setSensorSample(values)
                .build());
        // Draining after each point keeps the queue below SAMPLE_QUEUE_SIZE between records.
        drainBatch();

        // Always returns null; points leave this handler only through the batch events.
        return null;
    }

    /**
     * Starting sensor streams (from files)
     */
    @Override
    public void startSensing(TrackingSensorRequest sensorRequest) {
        // The rate is divided with integer division, so 20000 us becomes 20 ms and 2500 us becomes
        // 2 ms.
        startStreaming(SENSOR_MAP.get(sensorRequest.getType()),
                sensorRequest.getPlatformRateUs() / 1000); // convert rate from us to ms
    }

    @Override
    public void stopSensing() {
        stopStreaming();
    }
}
