package io.cens.android.sdk.recording.internal.events;

import android.location.Location;

/**
 * A signal indicating a new location update
 */
@SuppressWarnings("WeakerAccess")
public final class NewLocationEvent {

    /**
     * The device location
     */
    public final Location location;

    /**
     * Keeps the Location reference; Location is mutable, so later edits to it show here.
     */
    public NewLocationEvent(final Location location) {
        this.location = location;
    }
}
