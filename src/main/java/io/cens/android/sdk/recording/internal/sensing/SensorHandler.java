/*
 * Base for live sensor handlers: it turns Android SensorEvents into TrackingPoints and records
 * per-session diagnostics. startSensing looks up the device sensor; initialize then registers on
 * the event bus, takes a partial wake lock and resets the metrics, and registerHandler attaches
 * the listener on the tracking handler's thread. stopSensing and cancelSensing undo this through
 * stopSensingInternal, whose cleanup sends the metrics and releases the lock. Each onSensorChanged
 * stores the latest point for subclasses and counts the sample. Timestamps come from the sticky
 * tracking context's reference time, with a one-time check per registration that switches to
 * first-sample-relative timestamps when the sensor clock is far off.
 */
package io.cens.android.sdk.recording.internal.sensing;

import android.annotation.TargetApi;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.diagnostics.DiagnosticManager;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.ScreenOffEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SensorHandler implements SensorEventListener, ISensorHandler {

    private static final String TAG = "SensorHandler";

    /**
     * Set by every startSensing call, even when the sensor is missing; logMetrics reads its type
     * and rate.
     */
    protected TrackingSensorRequest mSensorRequest;
    private PowerManager.WakeLock mCurrentWakelock;
    private TrackingPoint mCurrentTrackingPoint;
    private long mEndSensorEventTimestamp;
    private boolean mIsEndTimestampEpoch;
    private boolean mIsStartTimestampEpoch;
    /**
     * Becomes true when any accuracy report falls below high and stays so until the next
     * resetLogMetrics.
     */
    private volatile boolean mLowAccuracyHint;
    // log metric fields
    private volatile long mSampleCount;
    private long mStartMs;
    private long mStartSensorEventTimestamp;
    // playback fields
    private volatile long mFirstSampleTimestampMs;
    /**
     * Offset added to raw event milliseconds once timestamps are judged invalid; null until the
     * first such sample sets it.
     */
    private volatile Long mFirstSampleReferenceMs;
    private Sensor mSensor;
    private boolean mSensing;
    /**
     * Null means the first sample after the latest registration has not been checked yet;
     * registerHandler resets it to null.
     */
    private volatile Boolean mInvalidTimestamp;

    SensorHandler() {
    }

    private void cleanup() {
        logMetrics();
        if (mCurrentWakelock != null && mCurrentWakelock.isHeld()) {
            mCurrentWakelock.release();
        }
        mCurrentWakelock = null;
        KitManager.getInstance()
                .getEventBus()
                .unregister(this);
    }

    /**
     * Catches firmware where the SensorEvent object has a timestamp far off from the reference time
     */
    private long getOrComputeSensorEventTimestampMs(final TrackingStatefulContext statefulContext,
                                                    final SensorEvent event) {
        // A local copy, so the check and its later use read one value of the volatile field.
        Boolean invalidTimestamp = mInvalidTimestamp;
        if (invalidTimestamp == null) { // only computed once per registration
            long timestamp = getSensorEventTimestampMs(statefulContext, event);
            // The first sample's reference-based time is compared with TimeUtils.getElapsedTimeMs
            // of the same reference; a gap over 600000 ms in either direction marks the whole
            // registration invalid.
            long delta = TimeUtils.getElapsedTimeMs(statefulContext.getReferenceTimeMs()) - timestamp;
            // will handle this as a "soft" failure for timestamps 10 minutes off.
            invalidTimestamp = Math.abs(delta) > 600000L;
            mInvalidTimestamp = invalidTimestamp;
            // The raw start and end event times, and whether each in milliseconds reaches
            // mFirstSampleTimestampMs, are only reported through sendIMUReferenceTimestamp in
            // logMetrics.
            mStartSensorEventTimestamp = event.timestamp;
            mIsStartTimestampEpoch = (mStartSensorEventTimestamp / 1000000) >= mFirstSampleTimestampMs;

            if (invalidTimestamp) {
                Logger.w(TAG, "Timestamp is invalid. sensor_type=%d", mSensor.getType());
            }
        } else {
            // Every later sample overwrites the end timestamp, so at cleanup it holds the last
            // sample seen.
            mEndSensorEventTimestamp = event.timestamp;
            mIsEndTimestampEpoch = (mEndSensorEventTimestamp / 1000000) >= mFirstSampleTimestampMs;
        }

        long timestampMs;
        // In invalid mode the first sample is stamped with mFirstSampleTimestampMs and later ones
        // keep the raw spacing: with a first-sample time of 1,000,000 ms and a raw 5,000,000,000
        // ns, the offset is 995,000, so a later raw 5,020,000,000 ns maps to 1,000,020 ms.
        if (invalidTimestamp) {
            // set reference values on first sample
            Long firstSampleReferenceMs = mFirstSampleReferenceMs;
            if (firstSampleReferenceMs == null) {
                timestampMs = mFirstSampleTimestampMs;
                // compute reference so that we can apply it to fix future timestamps
                mFirstSampleReferenceMs = mFirstSampleTimestampMs - event.timestamp / 1000000;
                // send to diagnostics
                DiagnosticManager.sendInvalidTimestamp(mSensorRequest.getType(), timestampMs, event.timestamp);
                Logger.w(TAG, "Invalid timestamp detected. sensor_type=%d " +
                                "timestamp_ms=%d raw_timestamp=%d",
                        mSensorRequest.getType(), timestampMs, event.timestamp);
            } else {
                // apply reference to timestamps
                timestampMs = firstSampleReferenceMs + event.timestamp / 1000000;
            }
        } else {
            timestampMs = getSensorEventTimestampMs(statefulContext, event);
        }

        return timestampMs;
    }

    private static long getSensorEventTimestampMs(TrackingStatefulContext statefulContext, SensorEvent event) {
        // Raw event nanoseconds are cut to whole milliseconds and added to the context's reference
        // time.
        return statefulContext.getReferenceTimeMs() + (event.timestamp / 1000000);
    }

    private TrackingPoint getTrackingPoint(SensorEvent event) {
        // grab current state
        TrackingStatefulContext trackingContext = KitManager.getInstance()
                .getEventBus()
                .getStickyEvent(NewTrackingContextEvent.class).trackingContext;
        // Without a tracking context the result is null; subclasses then see a null current point
        // while the sample count still rises.
        if (trackingContext != null) {
            // copy sensor values (cannot use same array because object is reused)
            float[] values = new float[event.values.length];
            // negate values for sensor types with reversed axes
            if (reverseAxis(event.sensor.getType())) {
                for (int i = 0; i < event.values.length; i++) {
                    values[i] = -event.values[i];
                }
            } else {
                System.arraycopy(event.values, 0, values, 0, event.values.length);
            }
            // create tracking point
            final TrackingPoint.Builder builder = new TrackingPoint.Builder(event.sensor.getType(),
                    trackingContext,
                    getOrComputeSensorEventTimestampMs(trackingContext, event));
            builder.setSensorSample(values);
            return builder.build();
        }
        // no tracking context available
        return null;
    }

    private void initialize() {
        KitManager.getInstance()
                .getEventBus()
                .register(this);
        // hold a partial wake lock while sensing
        if (mCurrentWakelock == null || !mCurrentWakelock.isHeld()) {
            mCurrentWakelock = KitManager.getInstance()
                    .getPowerManager()
                    .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            mCurrentWakelock.acquire();
        }
        resetLogMetrics();
    }

    private void logMetrics() {
        // Session duration runs from the last resetLogMetrics to now on the elapsed-realtime
        // clock.
        final long duration = SystemClock.elapsedRealtime() - mStartMs;
        DiagnosticManager.sendIMUReferenceTimestamp(mSensorRequest.getType(),
                mIsStartTimestampEpoch, mStartSensorEventTimestamp,
                mIsEndTimestampEpoch, mEndSensorEventTimestamp);
        if (mSampleCount == 0) {
            DiagnosticManager.sendIMUDropoutEvent(mSensorRequest.getType(), duration, 0D);
            Logger.e(TAG, "Dumping sensor metrics. sensor_type=%d sample_count=0 low_accuracy=%b " +
                    "session_duration_ms=%d", mSensorRequest.getType(), mLowAccuracyHint, duration);
        } else {
            // The ratio is received over expected samples: 10,000 ms at 20,000 us gives 500
            // expected, and 450 samples give 0.9. A session shorter than one period gives 0
            // expected and an infinite ratio.
            long expectedSamples = 1000L * duration / mSensorRequest.getPlatformRateUs();
            final double droppedSampleRatio = (double) mSampleCount / expectedSamples;
            DiagnosticManager.sendIMUDropoutEvent(mSensorRequest.getType(), duration, droppedSampleRatio);
            Logger.d(TAG, "Dumping sensor metrics. sensor_type=%d sample_count=%d low_accuracy=%b " +
                    "session_duration_ms=%d ratio=%f", mSensorRequest.getType(), mSampleCount, mLowAccuracyHint,
                    duration, droppedSampleRatio);
        }
    }

    private void registerHandler() {

        // grab current state for playback
        final TrackingStatefulContext currentStatefulContext = KitManager.getInstance()
                .getEventBus()
                .getStickyEvent(NewTrackingContextEvent.class).trackingContext;
        // The first-sample time falls back to the wall clock when the sticky event carries no
        // tracking context.
        mFirstSampleTimestampMs = currentStatefulContext != null ?
                TimeUtils.getElapsedTimeMs(currentStatefulContext.getReferenceTimeMs()) :
                System.currentTimeMillis();
        mFirstSampleReferenceMs = null; // always null on registration
        // Resetting both here makes every registration, including the one after a screen-off, redo
        // the timestamp check on its next sample.
        mInvalidTimestamp = null;

        // registering sensor listener at specific intervals
        KitManager.getInstance()
                .getSensorManager()
                .registerListener(this, mSensor,
                        mSensorRequest.getPlatformRateUs(),
                        KitManager.getInstance().getTrackingHandler().getBackingHandler());
    }

    private void resetLogMetrics() {
        mLowAccuracyHint = false;
        mSampleCount = 0;
        mStartMs = SystemClock.elapsedRealtime();
        mIsStartTimestampEpoch = false;
        mIsEndTimestampEpoch = false;
    }

    private static boolean reverseAxis(int sensorType) {
        // Sensor types whose values getTrackingPoint negates before building a point.
        return sensorType == Sensor.TYPE_GRAVITY ||
                sensorType == Sensor.TYPE_LINEAR_ACCELERATION ||
                sensorType == Sensor.TYPE_ACCELEROMETER;
    }

    private void stopSensingInternal() {
        // The mSensing guard turns a second stop, or a stop after a failed start, into an error
        // log instead of a second unregister and cleanup.
        if (mSensing) {
            unregisterHandler();
            mSensing = false;
            // cleanup also unregisters from the event bus, which ends screen-off re-registration
            // for this handler.
            cleanup();
        } else {
            Logger.e(TAG, "Stop sensing failed");
        }
    }

    private void unregisterHandler() {
        KitManager.getInstance()
                .getSensorManager()
                .unregisterListener(this);
    }

    @Override
    public void cancelSensing() {
        Logger.d(TAG, "Cancel sensing.");
        stopSensingInternal();
    }

    protected TrackingPoint getCurrentTrackingPoint() {
        return mCurrentTrackingPoint;
    }

    protected boolean isSensing() {
        return mSensing;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // flag low accuracy for the sensor metrics
        if (accuracy < SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
            mLowAccuracyHint = true;
        }
    }

    /**
     * Listens for screen off events
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenOffEvent event) {
        Logger.d(TAG, "Detecting standby mode.");
        // re-register the sensor listener
        unregisterHandler();
        registerHandler();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The latest point replaces the previous one; subclasses read it through
        // getCurrentTrackingPoint right after calling super.
        mCurrentTrackingPoint = getTrackingPoint(event);
        mSampleCount++;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void startSensing(TrackingSensorRequest sensorRequest) {
        Logger.d(TAG, "Start sensing. request=\"%s\"", sensorRequest);
        mSensorRequest = sensorRequest;
        // get sensor (if it exists on the device)
        mSensor = KitManager.getInstance().getSensorManager().getDefaultSensor(sensorRequest.getType());
        // starting sensor if possible
        if (mSensor != null) {
            initialize();
            registerHandler();
            mSensing = true;
        } else {
            Logger.e(TAG, "Start sensing failed. sensor_type=%d", sensorRequest.getType());
        }
    }

    @Override
    public void stopSensing() {
        Logger.d(TAG, "Stop sensing.");
        stopSensingInternal();
    }
}
