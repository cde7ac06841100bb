/*
 * Carries a list of tracking points tagged with a single TrackingPoint.Type and a flag marking
 * whether the batch is raw, all fixed at construction.
 */
package io.cens.android.sdk.recording.internal.events;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.List;

/**
 * A signal indicating a batched tracking point is ready for further processing
 */
@SuppressWarnings("WeakerAccess")
public final class NewBatchTrackingPointEvent {

    public final TrackingPoint.Type trackingPointType;

    /**
     * The list reference is stored as passed, so later changes by the sender show through to
     * receivers.
     */
    public final List<TrackingPoint> batch;

    public final boolean raw;

    public NewBatchTrackingPointEvent(TrackingPoint.Type trackingPointType, List<TrackingPoint> batch, boolean raw) {
        this.trackingPointType = trackingPointType;
        this.batch = batch;
        this.raw = raw;
    }
}
