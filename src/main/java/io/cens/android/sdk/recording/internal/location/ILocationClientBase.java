package io.cens.android.sdk.recording.internal.location;

/**
 * Base client managing updates
 */
public interface ILocationClientBase {

    /**
     * Removes updates.
     * 
     * @return true if the remove updates was attempted
     */
    boolean removeUpdates();
}
