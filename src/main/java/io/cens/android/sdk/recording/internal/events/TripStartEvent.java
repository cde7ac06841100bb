package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating that a trip has started
 */
public final class TripStartEvent {

}
