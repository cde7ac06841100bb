package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating that the screen has been turned off
 */
@SuppressWarnings("WeakerAccess")
public final class ScreenOffEvent {

}
