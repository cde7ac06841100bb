package io.cens.android.sdk.recording.internal.tracking;

import android.content.Intent;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.Map;

/**
 * Common interface implemented by the tracking algorithms.
 */
public interface ITrackingEngine {

    /**
     * Pokes the algorithm.
     *
     * @param reason Specifies why the algorithm is being poked.
     * @param data Optional data passed in from the caller.
     */
    public void poke(TrackingPoint.PokeReason reason, Intent data);

    /**
     * Forces an update of the current trip state.
     */
    public void forceSync();

    /**
     * Forces the algorithm to activate.
     */
    public void forceActivate();

    /**
     * Called to wipe the current algorithm status and make it start from scratch.
     */
    public void clearData();

    /**
     * Called when the tracking process should stop all activity.
     */
    public void shutdown(boolean clearData);

    /**
     * Sends an event along with any data.
     *
     * @param event Event string to send.
     * @param data Data serving as payload for the event.
     */
    public void sendEvent(String event, Map<String, Object> data);
}
