/*
 * Carries one feature toggle change as an Integer key paired with an untyped value.
 */
package io.cens.android.sdk.recording.internal.events;

public final class FeatureToggleEvent {
    public final Integer key;

    public final Object value;

    public FeatureToggleEvent(final Integer key, final Object value) {
        this.key = key;
        this.value = value;
    }
}
