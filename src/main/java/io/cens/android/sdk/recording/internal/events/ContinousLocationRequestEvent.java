package io.cens.android.sdk.recording.internal.events;

/**
 * A request event to continue/start receiving location updates
 */
@SuppressWarnings("WeakerAccess")
public final class ContinousLocationRequestEvent {

    /**
     * Not final, so it can be set after construction; it defaults to false.
     */
    public boolean enabled;

}
