package io.cens.android.sdk.recording.internal.location;

import io.cens.android.sdk.recording.internal.models.TrackingGeofenceRequest;

import java.util.List;

/**
 * Client responsible of planting and removing geofences.
 */
public interface IGeofencingClient extends ILocationClientBase {

    /**
     * Requests plant geofences represented by a list of {@link TrackingGeofenceRequest}.
     * 
     * @param requests requested geofences
     * @return true if the plant request was attempted
     */
    boolean plant(final List<TrackingGeofenceRequest> requests);
}
