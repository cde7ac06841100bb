/*
 * Satisfies the geofencing interface with no effect: planting and removal ignore their input,
 * contact no service and always return true, so callers proceed as though every call succeeded.
 */
package io.cens.android.sdk.recording.internal.location.clients;

import io.cens.android.sdk.recording.internal.location.IGeofencingClient;
import io.cens.android.sdk.recording.internal.models.TrackingGeofenceRequest;

import java.util.List;

/**
 * DO NOT USE THIS CLASS
 */
public class MockGeofencingClient implements IGeofencingClient {
    /* package */ MockGeofencingClient() {

    }

    @Override
    public boolean plant(final List<TrackingGeofenceRequest> requests) {
        return true;
    }

    @Override
    public boolean removeUpdates() {
        return true;
    }
}
