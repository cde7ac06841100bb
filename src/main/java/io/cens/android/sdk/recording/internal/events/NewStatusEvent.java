package io.cens.android.sdk.recording.internal.events;

import io.cens.android.sdk.recording.internal.tracking.TrackingStatusEnum;

/**
 * A signal indicating a change in tracking status
 */
@SuppressWarnings("WeakerAccess")
public final class NewStatusEvent {

    public final TrackingStatusEnum status;

    /**
     * The status is not null-checked; it is stored exactly as passed.
     */
    public NewStatusEvent(final TrackingStatusEnum status) {
        this.status = status;
    }
}
