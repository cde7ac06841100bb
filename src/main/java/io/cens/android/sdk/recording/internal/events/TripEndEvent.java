package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating that a trip has ended
 */
@SuppressWarnings("WeakerAccess")
public final class TripEndEvent {

}
