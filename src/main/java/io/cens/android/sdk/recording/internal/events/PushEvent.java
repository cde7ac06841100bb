package io.cens.android.sdk.recording.internal.events;

import android.content.Intent;

/**
 * A signal indicating that a push event has been received
 */
@SuppressWarnings("WeakerAccess")
public final class PushEvent {

    public final Intent intent;

    /**
     * The Intent is stored as received, with no null check.
     */
    public PushEvent(final Intent intent) {
        this.intent = intent;
    }
}
