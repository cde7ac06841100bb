package io.cens.android.sdk.recording.internal.testing;

import android.os.Handler;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Pair;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.MessagingUtils;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Source tracking point type for testing and playback.
 * JSON representation of individual tracking points is consumed and streamed to the engine.
 * This class handles streaming at the defined sampling period and realigning the time series
 * of the different tracking point types.
 */
public abstract class TripStreamerBase {
    /** Handler performing all JSON IO. */
    protected static final Handler s_mFileHandler = MessagingUtils.createHandler("trip-streamer");

    /** Map for realigning sample timestamps across tracking point types. */
    private static final Map<TrackingPoint.Type, Pair<Double, Long>> TIMESTAMP_OFFSETS =
            new HashMap<TrackingPoint.Type, Pair<Double, Long>>();

    /**
     * The type of tracking point being streamed.
     */
    protected volatile TrackingPoint.Type mCurrentTrackingPointType;

    /**
     * Sampling period in milliseconds.
     */
    protected volatile long mSamplingPeriodMs;

    /**
     * The reader stream for the source file.
     */
    private JsonReader mJsonReader;

    /**
     * Protected constructor.
     */
    protected TripStreamerBase() {
    }

    /**
     * Helper for posting safely on the message loop.
     * @param event The event object.
     */
    protected static void postEventSafe(final Object event) {
        // Hands the event to the tracking handler, so the event bus is posted from that handler
        // and not from the file handler that reads the JSON.
        KitManager.getInstance().getTrackingHandler().post(new Runnable() {
            @Override
            public void run() {
                KitManager.getInstance().getEventBus().post(event);
            }
        });
    }

    /**
     * Called when streaming is stopped.
     */
    protected void onStopped() {
    }

    /**
     * Starts the streaming without a delay.
     * @param type The type of tracking point.
     */
    public void startStreaming(TrackingPoint.Type type) {
        startStreaming(type, 0);
    }

    /**
     * Reads the next tracking point from the source.
     * @param jsonReader Where to read from.
     * @param context The current computation context.
     * @return The parsed tracking point or null if none was found.
     */
    protected abstract TrackingPoint parseTrackingPoint(JsonReader jsonReader,
                                               TrackingStatefulContext context) throws IOException;

    /**
     * Requests streaming to begin.
     * @param type The type of tracking point.
     * @param delayMs Initial sampling period in milliseconds.
     */
    public void startStreaming(TrackingPoint.Type type, long delayMs) {
        // Both fields are volatile and are set before OpenRunnable is queued, so the file handler
        // sees the new type and period when it opens the source.
        Logger.d("TripStreamerBase", "Start streaming. type=%s", type);

        mCurrentTrackingPointType = type;
        // Used as the delay between reads until getTimestampMs finds an earlier sample of this
        // type and derives the period from it.
        mSamplingPeriodMs = delayMs;
        s_mFileHandler.post(new OpenRunnable());
    }

    /**
     * Cancels streaming.
     */
    public void stopStreaming() {
        Logger.d("TripStreamerBase", "Stop streaming. type=%s", mCurrentTrackingPointType);

        // Queued behind pending file work. Once cleanup nulls the reader, any ReadRunnable still
        // scheduled returns without reading.
        s_mFileHandler.post(new CloseRunnable());
    }

    /**
     * Gets a timestamp in milliseconds based on elapsed time and sets the sampling rate, which
     * could change from sample to sample.
     *
     * Must be called at every sample in order to correctly calculate the timestamp.
     *
     * @param sampleTimeSeconds Time when the sample was taken, expressed in unix epoch seconds.
     * @param context The current computation context used for the time reference.
     * @return Elapsed time in milliseconds.
     */
    protected final long getTimestampMs(double sampleTimeSeconds,
                                        TrackingStatefulContext context) {
        // The period is the gap to the previous sample of this type. For example, 12.50 s after
        // 12.25 s gives 250 ms. abs keeps out-of-order samples from producing a negative delay.
        if (TIMESTAMP_OFFSETS.containsKey(mCurrentTrackingPointType)) {
            mSamplingPeriodMs =
                    (long) (1000 * Math.abs(sampleTimeSeconds -
                            TIMESTAMP_OFFSETS.get(mCurrentTrackingPointType).first));
        }

        long timestampMs = TimeUtils.getElapsedTimeMs(context.getReferenceTimeMs());
        // The map is static, so entries outlive this instance and stop/start, and
        // getAlignedDelayMs can compare every type's latest elapsed time.
        TIMESTAMP_OFFSETS.put(mCurrentTrackingPointType,
                Pair.create(sampleTimeSeconds, timestampMs));
        return timestampMs;
    }

    /**
     * Calculates the aligned time series, if clock skew exists.
     * @return Delay in ms to add to the next read cycle.
     */
    private long getAlignedDelayMs() {
        long lastIndex = 0;
        List<Long> timestampsMs = new ArrayList<Long>();

        // lastIndex ends as this type's latest elapsed time. The other types' times are collected
        // for comparison.
        for (Map.Entry<TrackingPoint.Type, Pair<Double, Long>> entry : TIMESTAMP_OFFSETS.entrySet()) {
            if (entry.getKey() == mCurrentTrackingPointType) {
                lastIndex = entry.getValue().second;
            } else {
                timestampsMs.add(entry.getValue().second);
            }
        }

        // There is no extra delay when no other type has streamed yet or this type has no
        // timestamp.
        if (timestampsMs.size() > 0 && lastIndex > 0) {
            long maxDeltaMs = lastIndex - Collections.max(timestampsMs);
            // Only a lead of at least 1000 ms over the newest other type realigns. Example: this
            // type at 5000, others at 3500 and 2000 give a lead of 1500, so the delay is 5000 -
            // 2000 + 1000 = 4000 ms.
            if (maxDeltaMs >= 1000) {
                Logger.d("TripStreamerBase", "Realigning time series. type=%s",
                        mCurrentTrackingPointType);

                return lastIndex - Collections.min(timestampsMs) + 1000;
            }
        }

        return 0;
    }

    /**
     * Cleanup.
     */
    private void cleanup() {
        if (mJsonReader != null) {
            try {
                mJsonReader.close();
            } catch (IOException e) {
                // Ignore.
            } finally {
                // The reader is nulled even if close fails, and that is what ends the ReadRunnable
                // loop.
                mJsonReader = null;
            }
        }
    }

    /**
     * Performs cleanup when streaming stops.
     */
    private class CloseRunnable implements Runnable {
        @Override
        public void run() {
            // onStopped runs before the reader is closed. The exception paths call cleanup alone,
            // so onStopped is skipped there.
            onStopped();
            cleanup();
        }
    }

    /**
     * Reads the source stream and parses the next point.
     */
    private class ReadRunnable implements Runnable {
        /**
         * The stream this read loop belongs to. A new start opens another stream and another loop, so this
         * one ends, or every restart would add a loop and replay the file faster.
         */
        private final JsonReader mReader = mJsonReader;

        @Override
        public void run() {
            if (mJsonReader == null || mJsonReader != mReader) {
                return;
            }

            try {
                if (mJsonReader.hasNext()) {
                    TrackingStatefulContext context =
                            KitManager.getInstance()
                                    .getEventBus()
                                    .getStickyEvent(NewTrackingContextEvent.class)
                                    .trackingContext;

                    TrackingPoint point = parseTrackingPoint(mJsonReader, context);
                    if (point != null) {
                        Logger.v("TripStreamerBase",
                                "Injecting sample. type=%s timestamp_ms=%d",
                                mCurrentTrackingPointType,
                                point.getTimestampMs());

                        postEventSafe(new NewTrackingPointEvent(point));
                    }

                    // Waits the longer of the sampling period and the realignment delay, so a type
                    // running ahead pauses for the others.
                    s_mFileHandler.postDelayed(this,
                            Math.max(mSamplingPeriodMs, getAlignedDelayMs()));
                } else {
                    // Reaching the end of the array stops streaming through the same path as
                    // stopStreaming.
                    s_mFileHandler.post(new CloseRunnable());
                }
            } catch (Exception ex) {
                Logger.e("TripStreamerBase", ex, "Unable to read asset file.");
                cleanup();
            }
        }
    }

    /**
     * Opens the given assets file path and tokenizes it for reading individual tracking points.
     * Also sets up the clock skew for this source, if one exists.
     */
    private class OpenRunnable implements Runnable {
        @Override
        public void run() {
            try {
                String assetFilePath =
                        KitManager.getInstance().getTrackingFeatures().getTripInjectionSource();

                cleanup();
                mJsonReader =
                        new JsonReader(new InputStreamReader(
                                new BufferedInputStream(
                                        Registrar.getCoreManager()
                                                .getContext()
                                                .getAssets()
                                                .open(assetFilePath)), "UTF-8"));
                mJsonReader.beginObject();
                boolean foundTag = false;
                while (!foundTag && mJsonReader.hasNext()) {
                    String tagname = mJsonReader.nextName();

                    if (TextUtils.equals(tagname, "user-acceleration")) {
                        // Accept the hyphenated tag name as well.
                        tagname = "user_acceleration";
                    }

                    // The enum name is lowercased with Locale.US so the match does not depend on
                    // the device locale.
                    foundTag = TextUtils.equals(
                            tagname,
                            mCurrentTrackingPointType.name().toLowerCase(Locale.US));
                    if (foundTag) {
                        mJsonReader.beginArray();
                    } else {
                        mJsonReader.skipValue();
                    }
                }

                if (foundTag) {
                    // Each skipped object must contain "time_unix_epoch", or nextName runs past
                    // its end and the exception ends streaming. The first sample at or after the
                    // stored time is consumed too, so reading resumes after it.
                    if (TIMESTAMP_OFFSETS.containsKey(mCurrentTrackingPointType)) {
                        boolean discoveredTimeshift = false;

                        // Skip samples older than the last one streamed for this type.
                        while (!discoveredTimeshift) {
                            mJsonReader.beginObject();
                            while (
                                !TextUtils.equals(mJsonReader.nextName(), "time_unix_epoch")) {
                                mJsonReader.skipValue();
                            }

                            discoveredTimeshift =
                                    mJsonReader.nextDouble()
                                    >= TIMESTAMP_OFFSETS.get(mCurrentTrackingPointType).first;

                            while (mJsonReader.hasNext()) {
                                mJsonReader.nextName();
                                mJsonReader.skipValue();
                            }

                            mJsonReader.endObject();
                        }
                    }

                    s_mFileHandler.post(new ReadRunnable());
                } else {
                    s_mFileHandler.post(new CloseRunnable());
                }
            } catch (Exception ex) {
                Logger.e("TripStreamerBase", ex, "Unable to open asset file.");
                cleanup();
            }
        }
    }
}
