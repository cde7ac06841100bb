package io.cens.android.sdk.recording.internal.models;

import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * An object that holds the specification for tracking a session.
 */
public class TrackingRequest {

    /**
     * The default location request used if none is specified.
     */
    public static final TrackingLocationRequest DEFAULT_LOCATION_REQUEST =
            MasterConfig.HIGH_ACCURACY_LOCATION_REQUEST;

    /**
     * The fields are set once from the builder and have no setters, so the scalar settings cannot
     * change after build().
     */
    private final long                timeoutMs;
    private final float               requiredAccuracy;
    private final TrackingLocationRequest locationRequest;
    private final List<TrackingSensorRequest> sensorRequests;
    private final long                activityRecognitionIntervalMs;
    private final TrackingEventEnum         exitEvent;
    private final TrackingEventEnum         timeoutEvent;

    /**
     * The private constructor used by {@link TrackingRequest.Builder} to build an immutable
     * instance.
     *
     * @param builder The builder.
     */
    private TrackingRequest(Builder builder) {
        this.timeoutMs = builder.timeoutMs;
        this.requiredAccuracy = builder.requiredAccuracy;
        this.locationRequest = builder.locationRequest;
        this.sensorRequests = builder.sensorRequests;
        this.activityRecognitionIntervalMs = builder.activityRecognitionIntervalMs;
        this.exitEvent = builder.exitEvent;
        this.timeoutEvent = builder.timeoutEvent;
    }

    /**
     * Equality covers every field. The instanceof check also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingRequest)) return false;

        TrackingRequest that = (TrackingRequest) o;

        if (timeoutMs != that.timeoutMs) return false;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equality in line with the bit-based hash below.
        if (Float.compare(that.requiredAccuracy, requiredAccuracy) != 0) return false;
        if (activityRecognitionIntervalMs != that.activityRecognitionIntervalMs) return false;
        if (locationRequest != null ? !locationRequest.equals(that.locationRequest) :
                that.locationRequest != null) return false;
        if (sensorRequests != null ? !sensorRequests.equals(that.sensorRequests) :
                that.sensorRequests != null) return false;
        if (exitEvent != that.exitEvent) return false;
        return timeoutEvent == that.timeoutEvent;
    }

    /**
     * The activity recognition interval to use while tracking.
     *
     * @return The activity recognition interval.
     */
    public long getActivityRecognitionIntervalMs() {
        return activityRecognitionIntervalMs;
    }

    /**
     * The event to traverse if the required accuracy is met.
     *
     * @return The exit event.
     */
    public TrackingEventEnum getExitEvent() {
        return exitEvent;
    }

    /**
     * The location request to use while tracking.
     *
     * @return The location request.
     */
    public TrackingLocationRequest getLocationRequest() {
        return locationRequest;
    }

    /**
     * The required location accuracy necessary to not time out.
     *
     * @return The required accuracy.
     */
    public float getRequiredAccuracy() {
        return requiredAccuracy;
    }

    /**
     * The sensor requests to use while tracking.
     *
     * @return The sensor requests.
     */
    public List<TrackingSensorRequest> getSensorRequests() {
        return sensorRequests;
    }

    /**
     * The event to traverse if the timeout is reached.
     *
     * @return The timeout event.
     */
    public TrackingEventEnum getTimeoutEvent() {
        return timeoutEvent;
    }

    /**
     * The timeout of the tracking request in milliseconds.
     *
     * @return The timeout in milliseconds.
     */
    public long getTimeoutMs() {
        return timeoutMs;
    }

    @Override
    public int hashCode() {
        int result;
        // The long is folded as Long.hashCode does it, XORing the high 32 bits into the low 32.
        // For the default 30_000 the high half is zero, so this yields 30000.
        result = (int) (timeoutMs ^ (timeoutMs >>> 32));
        // Both zeros hash to 0, and any other value hashes by its bit pattern, with every NaN
        // collapsing to one pattern. So values that are equal under Float.compare always share a
        // hash.
        result = 31 * result + (requiredAccuracy != +0.0f ? Float.floatToIntBits(requiredAccuracy) : 0);
        result = 31 * result + (locationRequest != null ? locationRequest.hashCode() : 0);
        result = 31 * result + (sensorRequests != null ? sensorRequests.hashCode() : 0);
        result = 31 * result + (int) (activityRecognitionIntervalMs ^ (activityRecognitionIntervalMs >>> 32));
        // Null events are allowed and hash to 0. The enum comparison in equals is by identity, so
        // null matches only null.
        result = 31 * result + (exitEvent != null ? exitEvent.hashCode() : 0);
        result = 31 * result + (timeoutEvent != null ? timeoutEvent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrackingRequest{" +
                "timeoutMs=" + timeoutMs +
                ", requiredAccuracy=" + requiredAccuracy +
                ", locationRequest=" + locationRequest +
                ", sensorRequests=" + sensorRequests +
                ", activityRecognitionIntervalMs=" + activityRecognitionIntervalMs +
                ", exitEvent=" + exitEvent +
                ", timeoutEvent=" + timeoutEvent +
                '}';
    }

    /**
     * Defaults are a 30 s timeout, accuracy 50, the high-accuracy location request, an empty
     * sensor list, an interval of -1, GPS_LOCATION_ACCURACY_MET as the exit event and TIMEOUT as
     * the timeout event. The timeout, sensor list and interval have no setter here, so every
     * request built carries those defaults.
     */
    public static class Builder {

        private long                timeoutMs                     = 30_000L;
        private float               requiredAccuracy              = 50F;
        private TrackingLocationRequest locationRequest                = DEFAULT_LOCATION_REQUEST;
        private List<TrackingSensorRequest> sensorRequests                = new ArrayList<>();
        private long                activityRecognitionIntervalMs = -1L;
        private TrackingEventEnum         exitEvent                     =
                TrackingEventEnum.GPS_LOCATION_ACCURACY_MET;
        private TrackingEventEnum         timeoutEvent                  = TrackingEventEnum.TIMEOUT;

        /**
         * Construct the final instance.
         *
         * @return The {@link TrackingRequest}.
         */
        public TrackingRequest build() {
            // Each call builds a new request from the builder's values as they are at that moment.
            return new TrackingRequest(this);
        }

        /**
         * Set the event to traverse if the required accuracy is met.
         *
         * @param exitEvent The exit event.
         * @return The builder.
         */
        public Builder setExitEvent(TrackingEventEnum exitEvent) {
            this.exitEvent = exitEvent;
            return this;
        }

        /**
         * Set the location request to use while tracking.
         *
         * @param locationRequest The location request.
         * @return The builder.
         */
        public Builder setLocationRequest(TrackingLocationRequest locationRequest) {
            // Null is accepted, and equals and hashCode both handle a null location request.
            this.locationRequest = locationRequest;
            return this;
        }

        /**
         * Set the required location accuracy necessary to not time out.
         *
         * @param requiredAccuracy The required accuracy.
         * @return The builder.
         */
        public Builder setRequiredAccuracy(float requiredAccuracy) {
            this.requiredAccuracy = requiredAccuracy;
            return this;
        }

        /**
         * The event to traverse if the timeout is reached.
         *
         * @param timeoutEvent The timeout event.
         * @return The builder.
         */
        public Builder setTimeoutEvent(TrackingEventEnum timeoutEvent) {
            this.timeoutEvent = timeoutEvent;
            return this;
        }
    }
}
