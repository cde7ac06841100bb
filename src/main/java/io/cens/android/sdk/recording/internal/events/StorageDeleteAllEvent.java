package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating that all rows in all tracking point tables
 * should be deleted
 */
@SuppressWarnings("WeakerAccess")
public final class StorageDeleteAllEvent {
}
