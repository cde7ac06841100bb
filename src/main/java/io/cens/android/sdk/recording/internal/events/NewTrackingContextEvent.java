package io.cens.android.sdk.recording.internal.events;

import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;

/**
 * A new context event with the latest context ready to use
 */
@SuppressWarnings("WeakerAccess")
public final class NewTrackingContextEvent {

    public final TrackingStatefulContext trackingContext;

    /**
     * Carries the context reference, not a copy, so it reflects later changes to that object.
     */
    public NewTrackingContextEvent(final TrackingStatefulContext trackingContext) {
        this.trackingContext = trackingContext;
    }
}
