package io.cens.android.sdk.recording.internal.events;

import android.util.Pair;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * A signal indicating that a range of rows from a tracking point table should be deleted
 */
@SuppressWarnings("WeakerAccess")
public final class StorageDeleteEvent {

    public final TrackingPoint.Type trackingPointType;

    public final Pair<Integer, Integer> range;

    /**
     * The pair's bounds are boxed Integers and may be null; nothing checks that first does not
     * exceed second.
     */
    public StorageDeleteEvent(TrackingPoint.Type trackingPointType, Pair<Integer, Integer> range) {
        this.trackingPointType = trackingPointType;
        this.range = range;
    }
}
