/*
 * Bundles everything a tracking request asks for: geofence requests, one location request, sensor
 * requests, an activity-detection interval and two scan switches. The constructor only copies its
 * six arguments into final fields, so the lists stay shared with the caller and any null passes
 * through.
 */
package io.cens.android.sdk.recording.internal.events;

import io.cens.android.sdk.recording.internal.models.TrackingGeofenceRequest;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;

import java.util.List;

/**
 * A signal indicating a new tracking request
 */
@SuppressWarnings("WeakerAccess")
public final class NewTrackingRequestEvent {

    public final List<TrackingGeofenceRequest> geofenceRequests;

    public final TrackingLocationRequest locationRequest;

    public final List<TrackingSensorRequest> sensorRequests;

    /**
     * Stored as any long; no range check here rejects zero or negative values.
     */
    public final long activityDetectionIntervalMs;

    /**
     * Telephony and BLE scanning are switched independently by these two flags.
     */
    public final boolean telephonyScan;

    public final boolean bleScan;

    public NewTrackingRequestEvent(
            final List<TrackingGeofenceRequest> geofenceRequests,
            final TrackingLocationRequest locationRequest,
            final List<TrackingSensorRequest> sensorRequests,
            final long activityDetectionIntervalMs,
            final boolean telephonyScan,
            final boolean bleScan
    ) {
        this.geofenceRequests = geofenceRequests;
        this.locationRequest = locationRequest;
        this.sensorRequests = sensorRequests;
        this.activityDetectionIntervalMs = activityDetectionIntervalMs;
        this.telephonyScan = telephonyScan;
        this.bleScan = bleScan;
    }
}
