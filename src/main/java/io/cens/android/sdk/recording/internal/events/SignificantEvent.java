package io.cens.android.sdk.recording.internal.events;

/**
 * A request event to initiate a sync signal if a sync signal hasn't been sent recently
 */
@SuppressWarnings("WeakerAccess")
public final class SignificantEvent {

}
