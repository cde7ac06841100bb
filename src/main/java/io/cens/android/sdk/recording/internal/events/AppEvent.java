package io.cens.android.sdk.recording.internal.events;

import java.util.Map;

/**
 * An app-internal event with a type and a map of extras.
 */
public final class AppEvent {

    public final String type;

    public final Map<String, Object> extras;

    /**
     * Keeps the caller's map reference, not a copy, so later edits to it show here.
     */
    public AppEvent(final String type, final Map<String, Object> extras) {
        this.type = type;
        this.extras = extras;
    }
}
