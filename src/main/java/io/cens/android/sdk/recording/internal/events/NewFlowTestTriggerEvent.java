package io.cens.android.sdk.recording.internal.events;

import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;

import java.util.List;

/**
 * A signal indicating that a test written
 * in the flow-test framework should be triggered
 */
@SuppressWarnings("WeakerAccess")
public final class NewFlowTestTriggerEvent {

    public final TrackingEventEnum event;

    public final long delayMs;

    public final List<Object> publishables;

    /**
     * The delay is in milliseconds by its name; the publishables list is stored by reference,
     * unvalidated.
     */
    public NewFlowTestTriggerEvent(TrackingEventEnum event, long delayMs, List<Object> publishables) {
        this.event = event;
        this.delayMs = delayMs;
        this.publishables = publishables;
    }
}
