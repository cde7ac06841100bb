/*
 * Concrete delegate that adds no behaviour: it passes its handler and listener to the base, so the
 * base's empty enterState, onEvent and terminateState hooks apply unchanged.
 */
package io.cens.android.sdk.recording.internal.flow.states.delegates;

import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;

/**
 * Dummy implementation of {@link TrackingContextHandlerDelegate}.
 */
public class DummyTrackingContextHandlerDelegate extends TrackingContextHandlerDelegate {

    public DummyTrackingContextHandlerDelegate(final TrackingContextHandler trackingContextHandler, final Listener listener) {
        super(trackingContextHandler, listener);
    }
}
