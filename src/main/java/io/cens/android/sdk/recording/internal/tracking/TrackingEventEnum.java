package io.cens.android.sdk.recording.internal.tracking;

import au.com.ds.ef.EventEnum;

/**
 * List of available tracking events.
 */
public enum TrackingEventEnum implements EventEnum {
    /** Gps location accuracy threshold has been met. */
    GPS_LOCATION_ACCURACY_MET,

    /** Fine location accuracy threshold has been met. */
    FINE_LOCATION_ACCURACY_MET,

    /** A timeout occurred. */
    TIMEOUT,

    /** A timeout occurred while flying. */
    TIMEOUT_FLYING,

    /** Geofence enter indication. */
    GEOFENCE_ENTER,

    /** Geofence exit indication. */
    GEOFENCE_EXIT,

    /** Driving speed threshold has been met. */
    DRIVING_SPEED_MET,

    /** Driving speed threshold has not been met. */
    DRIVING_SPEED_UNMET,

    /** Flying speed threshold has been met. */
    FLYING_SPEED_MET,

    /** Moving speed threshold has been met. */
    MOVING_SPEED_MET,

    /** Recording has been resumed. */
    RECORDING_RESUMED,

    /** Recording has been paused. */
    RECORDING_PAUSED,

    /** User is walking. */
    WALKING_ACTIVITY,

    /** User driving a vehicle. */
    VEHICLE_ACTIVITY,

    /** Location services off. */
    LOCATION_SERVICES_OFF,

    /** User initiated location request. */
    LOCATION_REQUEST,

    /** Finish request. */
    FINISH
}
