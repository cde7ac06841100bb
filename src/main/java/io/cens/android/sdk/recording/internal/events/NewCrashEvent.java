package io.cens.android.sdk.recording.internal.events;

import io.cens.android.sdk.recording.models.CensioLocation;

/**
 * A signal indicating a vehicle crash event
 */
@SuppressWarnings("WeakerAccess")
public final class NewCrashEvent {

    /**
     * Location at which crash was detected
     */
    public final CensioLocation location;

    /**
     * Magnitude of crash
     */
    public final double magnitude;

    /**
     * Neither argument is validated; magnitude is stored as given, with no unit or range enforced
     * here.
     */
    public NewCrashEvent(final CensioLocation location, final double magnitude) {
        this.location = location;
        this.magnitude = magnitude;
    }
}
