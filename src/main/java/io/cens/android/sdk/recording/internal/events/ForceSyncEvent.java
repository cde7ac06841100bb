package io.cens.android.sdk.recording.internal.events;

/**
 * A request event to start a sync process immediately
 */
@SuppressWarnings("WeakerAccess")
public final class ForceSyncEvent {

}
