package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating that the screen has been turned on
 */
@SuppressWarnings("WeakerAccess")
public final class ScreenOnEvent {

}
