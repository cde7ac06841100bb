package io.cens.android.sdk.recording.internal.events;

/**
 * An event indicating a change in the OS low-power mode status.
 */
@SuppressWarnings("WeakerAccess")
public final class NewLowPowerModeEvent {

    /**
     * True if low-power mode is enabled according to the OS
     */
    public final boolean enabled;

    /**
     * Reflects the OS report when published; false means low-power mode is off.
     */
    public NewLowPowerModeEvent(final boolean enabled) {
        this.enabled = enabled;
    }
}
