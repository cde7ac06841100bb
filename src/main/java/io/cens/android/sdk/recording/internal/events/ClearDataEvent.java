package io.cens.android.sdk.recording.internal.events;

/**
 * A request event to delete all local recording data
 */
@SuppressWarnings("WeakerAccess")
public final class ClearDataEvent {

}
