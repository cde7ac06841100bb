/*
 * Wraps a single TrackingPoint so it can be passed along as one event; the point is stored as
 * given.
 */
package io.cens.android.sdk.recording.internal.events;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * A signal indicating a new tracking point
 */
@SuppressWarnings("WeakerAccess")
public final class NewTrackingPointEvent {

    public final TrackingPoint trackingPoint;

    public NewTrackingPointEvent(final TrackingPoint trackingPoint) {
        this.trackingPoint = trackingPoint;
    }
}
