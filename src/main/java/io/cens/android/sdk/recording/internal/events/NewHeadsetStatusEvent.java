package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating a headset event
 */
public final class NewHeadsetStatusEvent {

    /**
     * True if the headset is plugged in
     */
    public final boolean pluggedIn;

    /**
     * False means unplugged; the event carries no headset type.
     */
    public NewHeadsetStatusEvent(final boolean pluggedIn) {
        this.pluggedIn = pluggedIn;
    }
}
