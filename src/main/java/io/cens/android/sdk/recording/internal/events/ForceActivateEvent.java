package io.cens.android.sdk.recording.internal.events;

/**
 * Signal to force the phone into activation from a quiesced state.
 */
@SuppressWarnings("WeakerAccess")
public final class ForceActivateEvent {

}
