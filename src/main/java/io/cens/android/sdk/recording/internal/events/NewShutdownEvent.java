package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating a system shutdown
 */
public final class NewShutdownEvent {

}
