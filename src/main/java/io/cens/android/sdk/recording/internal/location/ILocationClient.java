package io.cens.android.sdk.recording.internal.location;

import android.location.Location;

import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;

/**
 * Client responsible of locations and manage their update.
 */
public interface ILocationClient extends ILocationClientBase {

    /**
     * @return the last know location. Can return null if no location were requested by this client, or if location fetching failed
     */
    Location getLastKnownLocation();

    /**
     * Requests location updates using a {@link TrackingLocationRequest}.
     * 
     * @param request requested location
     * @return true if the request updates was attempted
     */
    boolean requestUpdates(final TrackingLocationRequest request);
}
