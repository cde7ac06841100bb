/*
 * Reports the platform's answer to a connection attempt as a single success flag set at
 * construction.
 */
package io.cens.android.sdk.recording.internal.events;

/**
 * Connection response from the platform
 */
@SuppressWarnings("WeakerAccess")
public final class NewPlatformConnectionResponseEvent {

    public final boolean success;

    public NewPlatformConnectionResponseEvent(boolean success) {
        this.success = success;
    }
}
