package io.cens.android.sdk.recording.internal.tracking;

import au.com.ds.ef.StateEnum;

/**
 * The states of the tracking flow; PlayTrackingEngine holds the transitions between them.
 */
public enum TrackingStateEnum implements StateEnum {
    /** Initial state: device context, permissions and a first fix. */
    STARTED,

    /** Idle: geofences planted around the last fix, waiting for an exit or vehicle activity. */
    GEOFENCING,

    /** Low-power warm-up after a geofence exit, waiting for an activity result. */
    LP_WARMUP,

    /** High-accuracy warm-up with coarse location tracking, looking for driving speed. */
    WARMUP,

    /** High-accuracy warm-up for the rest of the warm-up window. */
    HA_WARMUP,

    /** Waits for a fix of the accuracy the context's tracking request asks for. */
    REQUESTING,

    /** Recording a drive. */
    DRIVING,

    /** Drive paused or ending, waiting to resume or time out. */
    COOLDOWN,

    /** Low-power recording within the moving budget (lite mode). */
    MOVING,

    /** Flying speed seen; location in preserved mode. */
    FLYING,

    /** Recording paused, or location services off. */
    PAUSED,

    /** Final state. */
    FINISHED
}
