package io.cens.android.sdk.recording.internal.events;

/**
 * A screen-off event for the first screen off
 * after running recording for the first time.
 */
public final class ImmediateScreenOffEvent {

}
