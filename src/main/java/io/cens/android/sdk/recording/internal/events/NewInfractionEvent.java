/*
 * Records one recording-process infraction as a string type, a boolean value, a persistence flag
 * and a millisecond timestamp, all set once in the constructor.
 */
package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating a recording process infraction
 */
public final class NewInfractionEvent {

    public final String type;

    public final boolean value;

    public final boolean persistent;

    public final long timestampMs;

    public NewInfractionEvent(
            final String type,
            final boolean value,
            final boolean persistent,
            final long timestampMs) {
        this.type = type;
        this.value = value;
        this.persistent = persistent;
        this.timestampMs = timestampMs;
    }
}
