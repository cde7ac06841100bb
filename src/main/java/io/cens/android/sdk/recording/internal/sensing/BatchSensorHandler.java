/*
 * Collects live sensor samples into a queue and publishes them in batches on the event bus.
 * SensorHandler's onSensorChanged builds each tracking point; this subclass queues the non-null
 * points and, once the queue reaches SAMPLE_QUEUE_SIZE, posts itself to the tracking handler. run
 * then empties the queue, groups the points by type together with any points derived by
 * SensorUtils.convert, and posts one NewBatchTrackingPointEvent per type. The mBatching flag keeps
 * at most one posted run pending.
 */
package io.cens.android.sdk.recording.internal.sensing;

import android.hardware.SensorEvent;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewBatchTrackingPointEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class BatchSensorHandler extends SensorHandler implements Runnable {

    /**
     * The batch threshold is five times the default motion sensor frequency, rounded up; a
     * frequency of 50 gives 250 queued points.
     */
    private static final int SAMPLE_QUEUE_SIZE = (int) Math.ceil(KitManager.getInstance()
            .getTrackingFeatures()
            .getDefaultMotionSensorFrequency() * 5.0F);
    private final Queue<TrackingPoint> mCurrentTrackingPoints = new LinkedList<>();
    /**
     * True from the moment a run is posted until that run finishes; while it is set, further
     * full-queue checks post nothing and points keep piling up.
     */
    private boolean mBatching;
    private boolean mRawSensors;

    BatchSensorHandler() {
    }

    /**
     * Appends to the list for the point's type, creating the list on first use with the drain size
     * as its initial capacity.
     */
    private void addToBatches(Map<TrackingPoint.Type, List<TrackingPoint>> batches,
                              final TrackingPoint trackingPoint,
                              int batchSize) {
        if (batches.containsKey(trackingPoint.getType())) {
            batches.get(trackingPoint.getType())
                    .add(trackingPoint);
        } else {
            batches.put(trackingPoint.getType(), new ArrayList<TrackingPoint>(batchSize) {
                {
                    add(trackingPoint);
                }
            });
        }
    }

    private void processBatch() {
        if (isSensing() && !mBatching) {
            KitManager.getInstance().getTrackingHandler().post(this);
            mBatching = true;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        super.onSensorChanged(event);
        // queue the current point and batch once the queue is full
        if (getCurrentTrackingPoint() != null) {
            mCurrentTrackingPoints.offer(getCurrentTrackingPoint());
            if (mCurrentTrackingPoints.size() >= SAMPLE_QUEUE_SIZE) {
                processBatch();
            }
        }
    }

    @Override
    public void run() {
        final Map<TrackingPoint.Type, List<TrackingPoint>> batches = new HashMap<>();
        // Captured before draining and used only as the initial capacity of each per-type list.
        final int batchSize = mCurrentTrackingPoints.size();
        while (mCurrentTrackingPoints.peek() != null) {
            final TrackingPoint point = mCurrentTrackingPoints.poll();
            if (point != null) {
                // add raw tracking point
                addToBatches(batches, point, batchSize);
                // convert raw tracking point, and add if conversion exists
                for (TrackingPoint converted : SensorUtils.convert(point)) {
                    // A ROTATION_VECTOR point also yields a QUATERNION point, which lands in its
                    // own batch; other types add nothing here.
                    addToBatches(batches, converted, batchSize);
                }
            }
        }
        for (Map.Entry<TrackingPoint.Type, List<TrackingPoint>> batch : batches.entrySet()) {
            Logger.d("BatchSensorHandler",
                    "Generated new sensor tracking point batch. tracking_point_type=%s batch_size=%d",
                    batch.getKey(), batch.getValue()
                            .size());
            KitManager.getInstance()
                    .getEventBus()
                    .post(new NewBatchTrackingPointEvent(batch.getKey(), batch.getValue(), mRawSensors));
        }
        // Cleared only after every batch is posted, so the next full queue can schedule a new run.
        mBatching = false;
    }

    @Override
    public void startSensing(TrackingSensorRequest sensorRequest) {
        super.startSensing(sensorRequest);
        // Read once per start; every batch event from this handler carries this flag.
        mRawSensors = !KitManager.getInstance()
                .getTrackingFeatures()
                .isTestRawSensorsEnabled();
    }

    @Override
    public void stopSensing() {
        // Flushes before super.stopSensing because processBatch posts only while isSensing() is
        // true; with the calls reversed the points still queued would never be posted.
        processBatch();
        super.stopSensing();
    }
}
