package io.cens.android.sdk.recording.internal.events;

/**
 * A request event to start receiving a single location update
 */
@SuppressWarnings("WeakerAccess")
public final class OneShotLocationRequestEvent {

}
