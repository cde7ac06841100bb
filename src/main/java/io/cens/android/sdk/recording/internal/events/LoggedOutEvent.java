package io.cens.android.sdk.recording.internal.events;

/**
 * A signal to stop all recording based on a logout action.
 */
@SuppressWarnings("WeakerAccess")
public final class LoggedOutEvent {

}
