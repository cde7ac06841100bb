/*
 * Pairs the ids of geofences that fired with the location that fired them; both references are
 * stored exactly as passed, without copying or null checks.
 */
package io.cens.android.sdk.recording.internal.events;

import android.location.Location;

import java.util.List;

/**
 * An event indicating a geofence has been triggered
 */
@SuppressWarnings("WeakerAccess")
public final class NewTrackingGeofenceEvent {

    public final List<String> triggeringGeofenceIds;

    public final Location triggeringLocation;

    public NewTrackingGeofenceEvent(final List<String> triggeringGeofenceIds, final Location triggeringLocation) {
        this.triggeringGeofenceIds = triggeringGeofenceIds;
        this.triggeringLocation = triggeringLocation;
    }
}
