package io.cens.android.sdk.recording.internal.location;

/**
 * Client responsible of requesting locations based on activity
 */
public interface IActivityClient extends ILocationClientBase {

    /**
     * Requests activity updates using an interval in milliseconds.
     * 
     * @param intervalMs requested interval in milliseconds
     * @return true if the request updates was attempted
     */
    boolean requestUpdates(long intervalMs);
}
