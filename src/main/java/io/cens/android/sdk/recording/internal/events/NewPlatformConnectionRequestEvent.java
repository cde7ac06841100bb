package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating a platform connection reset request event.
 */
@SuppressWarnings("WeakerAccess")
public final class NewPlatformConnectionRequestEvent {
}
