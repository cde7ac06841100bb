package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating a battery-related status change (such as the charger being inserted)
 */
public final class NewBatteryStatusEvent {

    /**
     * True if plugged into the charger.
     */
    public final boolean pluggedIn;

    /**
     * False means the charger is unplugged; no charger type is carried.
     */
    public NewBatteryStatusEvent(final boolean pluggedIn) {
        this.pluggedIn = pluggedIn;
    }
}
