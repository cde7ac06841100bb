package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating that points in the specified range need to be deleted
 */
@SuppressWarnings("WeakerAccess")
public final class StorageTrimEvent {

    public final long fromTimestampMs;

    public final long toTimestampMs;

    /**
     * The millisecond bounds are stored as given; from is not checked to come before to.
     */
    public StorageTrimEvent(final long fromTimestampMs, final long toTimestampMs) {
        this.fromTimestampMs = fromTimestampMs;
        this.toTimestampMs = toTimestampMs;
    }
}
