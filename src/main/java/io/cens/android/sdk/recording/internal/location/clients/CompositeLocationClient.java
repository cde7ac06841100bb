/*
 * Combines the platform client with Google's fused client. The platform side gets the caller's
 * request as is, while the Google side gets the same timing at priority NONE. Last-known lookups
 * prefer Google and fall back to the platform. Request and remove run on both clients and report
 * true only if both do.
 */
package io.cens.android.sdk.recording.internal.location.clients;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

import io.cens.android.sdk.recording.internal.location.ILocationClient;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;

/**
 * Client responsible of updates that can combine regular Android location, Android passive location and Google's fused location.
 * Requests regular updates from Android, and passive updates from Google.
 */
public class CompositeLocationClient implements ILocationClient {

    private final ILocationClient mAndroidLocationClient = new AndroidLocationClient();
    private final ILocationClient mGoogleLocationClient;

    CompositeLocationClient(final GoogleApiClient googleApiClient) {
        mGoogleLocationClient = new GoogleLocationClient(googleApiClient);
    }

    @Override
    public Location getLastKnownLocation() {
        final Location location = mGoogleLocationClient.getLastKnownLocation();
        // The platform client is asked only when Google has no location.
        return location == null ? mAndroidLocationClient.getLastKnownLocation() : location;
    }

    @Override
    public boolean removeUpdates() {
        // Both calls are made into locals before combining, so the Google side is still called
        // when the platform side returns false; the same holds in requestUpdates.
        final boolean removeAndroidUpdates = mAndroidLocationClient.removeUpdates();
        final boolean removeGoogleUpdates = mGoogleLocationClient.removeUpdates();
        return removeAndroidUpdates && removeGoogleUpdates;
    }

    @Override
    public boolean requestUpdates(final TrackingLocationRequest request) {
        final boolean requestAndroidUpdates = mAndroidLocationClient.requestUpdates(request);
        // Rebuilt at NONE, copying interval, fastest interval and displacement, so a HIGH 5000 ms
        // request becomes a NONE 5000 ms request for Google.
        final boolean requestGoogleUpdates = mGoogleLocationClient.requestUpdates(new TrackingLocationRequest.Builder(
                TrackingLocationRequest.Priority.NONE).setIntervalMs(request.getIntervalMs()).setFastestIntervalMs(request.getFastestIntervalMs())
                .setSmallestDisplacementMeters(request.getSmallestDisplacementMeters()).build());
        return requestAndroidUpdates && requestGoogleUpdates;
    }
}
