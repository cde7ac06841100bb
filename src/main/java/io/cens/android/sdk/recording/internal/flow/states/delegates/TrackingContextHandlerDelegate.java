package io.cens.android.sdk.recording.internal.flow.states.delegates;

import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;

/**
 * Tracking context handler delegates are responsible of implementing the positioning strategy in response of the
 * {@link TrackingContextHandler} state machine life-cycle events.
 */
public abstract class TrackingContextHandlerDelegate {

    /**
     * Listener invoked when a new tracking location request is requested for the delegate's behavior.
     */
    public interface Listener {

        /**
         * The delegate only builds the request; applying it to a location client is left to the
         * listener.
         */
        void onLocationRequestChanged(TrackingLocationRequest request);
    }

    /**
     * Protected so subclasses can publish new location requests directly from their state
     * callbacks.
     */
    protected final Listener mListener;
    protected final TrackingContextHandler mTrackingContextHandler;

    /**
     * Both arguments are required and checked before assignment, so subclasses may use mListener
     * and mTrackingContextHandler without their own null checks.
     */
    public TrackingContextHandlerDelegate(final TrackingContextHandler trackingContextHandler, final Listener listener) {
        Check.notNull(trackingContextHandler, "trackingContextHandler");
        Check.notNull(listener, "listener");
        this.mTrackingContextHandler = trackingContextHandler;
        this.mListener = listener;
    }

    /**
     * Called when entering the delegate's attached state in the {@link TrackingContextHandler} state machine.
     */
    public void enterState() {}

    /**
     * Called when receiving a new tracking point event from the delegate's attached state in the {@link TrackingContextHandler} state machine.
     */
    public void onEvent(final NewTrackingPointEvent event) {}

    /**
     * Called when exiting the delegate's attached state in the {@link TrackingContextHandler} state machine.
     */
    public void terminateState() {}
}
