/*
 * Defines three audio context constants: DEFAULT, BT_ACL and JACK.
 */
package io.cens.android.sdk.recording.internal;

public enum AudioContext {
    DEFAULT,
    BT_ACL,
    JACK
}
