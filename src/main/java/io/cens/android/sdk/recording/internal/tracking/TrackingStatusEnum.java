package io.cens.android.sdk.recording.internal.tracking;

/**
 * The status of the tracking engine, sent in NewStatusEvent.
 */
public enum TrackingStatusEnum {
    /** The engine is running. */
    RECORDING,

    /** The engine has stopped. */
    STOPPED,

    /** The engine cannot run. */
    FATAL_ERROR
}
