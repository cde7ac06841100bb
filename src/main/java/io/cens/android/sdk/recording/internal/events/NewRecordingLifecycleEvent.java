package io.cens.android.sdk.recording.internal.events;

import io.cens.android.sdk.recording.internal.models.TrackingPauseContext;

/**
 * A signal indicating a change in the state of the recording lifecycle.
 */
@SuppressWarnings("WeakerAccess")
public final class NewRecordingLifecycleEvent {

    public final int state;

    public final long pauseDurationMs;

    public final int source;

    public final TrackingPauseContext pauseContext;

    /**
     * Uses source 0 and a pause context whose flag is set when the state is 1.
     */
    public NewRecordingLifecycleEvent(final int state, final long pauseDurationMs) {
        // For example, state 1 builds a context with its flag true, and state 2 gives false;
        // source is always 0.
        this(state, pauseDurationMs, 0, new TrackingPauseContext.Builder(
                state == 1)
                .build());
    }

    /**
     * The pause context is stored as given and is not checked against state, unlike the short
     * form.
     */
    public NewRecordingLifecycleEvent(final int state, final long pauseDurationMs, final int source, final TrackingPauseContext pauseContext) {
        this.state = state;
        this.pauseDurationMs = pauseDurationMs;
        this.source = source;
        this.pauseContext = pauseContext;
    }

}
