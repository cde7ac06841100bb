package io.cens.android.sdk.recording.internal.models;

import android.location.Location;
import android.util.Pair;

import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.tracking.TrackingStateEnum;
import io.cens.android.sdk.recording.internal.utils.EvictingQueue;
import au.com.ds.ef.StatefulContext;

import java.util.Map;
import java.util.Queue;

/**
 * An object that represents a snapshot of the recording state.
 */
public class TrackingStatefulContext extends StatefulContext {

    /**
     * Unlike TrackingRequest, this snapshot is mutable. Most fields have setters and are changed
     * in place.
     */
    private long                          referenceTimeMs;
    private Location                      location;
    private Location                      triggeringLocation;
    private long                          lastScanTimeMs;
    private long                          exitWindowActiveMonitoringTimeMs;
    private long                            coarseLocationActiveMonitoringTimeMs;
    private Pair<Double, Double>            coarseLocationHistoryClusterCenter;
    /**
     * The queue object is fixed for the life of the instance, and its contents are changed through
     * getCoarseLocationHistory().
     */
    private final Queue<Location>           coarseLocationHistory;
    private boolean                         coarseLocationHistoryDrivingSpeed;
    private Pair<Double, Double>            geofenceCenter;
    private float                         geofenceAccuracy;
    private boolean                         pluggedIn;
    private boolean                         batteryLow;
    private boolean                         continuousLocation;
    private long                          forceUploadDelayMs;
    private int                           tripSampleCount;
    private TrackingRequest                 trackingRequest;
    private Map<Integer, TrackingSetting> settings;
    private TrackingEventEnum               lastEvent;

    /**
     * The private constructor used by {@link TrackingStatefulContext.Builder} to build an
     * instance.
     *
     * @param builder The builder.
     */
    private TrackingStatefulContext(Builder builder) {
        this.referenceTimeMs = builder.referenceTimeMs;
        this.location = builder.location;
        this.triggeringLocation = builder.triggeringLocation;
        this.lastScanTimeMs = builder.lastScanTimeMs;
        this.exitWindowActiveMonitoringTimeMs = builder.exitWindowActiveMonitoringTimeMs;
        this.coarseLocationActiveMonitoringTimeMs = builder.coarseLocationActiveMonitoringTimeMs;
        this.coarseLocationHistoryClusterCenter = builder.coarseLocationHistoryClusterCenter;
        // Each instance gets its own empty queue, sized by the builder's capacity. That capacity
        // is always 20, since the builder has no method that changes it, and no history is passed
        // in through the builder.
        this.coarseLocationHistory = new EvictingQueue<>(builder.coarseLocationHistoryCapacity);
        this.coarseLocationHistoryDrivingSpeed = builder.coarseLocationHistoryDrivingSpeed;
        this.geofenceCenter = builder.geofenceCenter;
        this.geofenceAccuracy = builder.geofenceAccuracy;
        this.pluggedIn = builder.pluggedIn;
        this.batteryLow = builder.batteryLow;
        this.continuousLocation = builder.continuousLocation;
        this.forceUploadDelayMs = builder.forceUploadDelayMs;
        this.tripSampleCount = builder.tripSampleCount;
        this.trackingRequest = builder.trackingRequest;
        this.settings = builder.settings;
    }

    /**
     * Equality and the hash cover the mutable fields, so any setter call can change them. An
     * instance held in a hash-based collection must not be modified while it is stored there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingStatefulContext)) return false;
        // The inherited state must also be equal before any field here is compared.
        if (!super.equals(o)) return false;

        TrackingStatefulContext that = (TrackingStatefulContext) o;

        if (referenceTimeMs != that.referenceTimeMs) return false;
        if (lastScanTimeMs != that.lastScanTimeMs) return false;
        if (exitWindowActiveMonitoringTimeMs != that.exitWindowActiveMonitoringTimeMs) return false;
        if (coarseLocationActiveMonitoringTimeMs != that.coarseLocationActiveMonitoringTimeMs)
            return false;
        if (coarseLocationHistoryDrivingSpeed != that.coarseLocationHistoryDrivingSpeed)
            return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the hash.
        if (Float.compare(that.geofenceAccuracy, geofenceAccuracy) != 0) return false;
        if (pluggedIn != that.pluggedIn) return false;
        if (batteryLow != that.batteryLow) return false;
        if (continuousLocation != that.continuousLocation) return false;
        if (forceUploadDelayMs != that.forceUploadDelayMs) return false;
        if (tripSampleCount != that.tripSampleCount) return false;
        if (location != null ? !location.equals(that.location) : that.location != null) return false;
        if (triggeringLocation != null ? !triggeringLocation.equals(that.triggeringLocation) :
                that.triggeringLocation != null) return false;
        if (coarseLocationHistoryClusterCenter != null ? !coarseLocationHistoryClusterCenter
                .equals(that.coarseLocationHistoryClusterCenter) :
                that.coarseLocationHistoryClusterCenter != null) return false;
        if (coarseLocationHistory != null ? !coarseLocationHistory.equals(that
                .coarseLocationHistory) : that.coarseLocationHistory != null)
            return false;
        if (geofenceCenter != null ? !geofenceCenter
                .equals(that.geofenceCenter) : that.geofenceCenter != null)
            return false;
        if (trackingRequest != null ? !trackingRequest.equals(that.trackingRequest) :
                that.trackingRequest != null) return false;
        if (settings != null ? !settings.equals(that.settings) : that.settings != null)
            return false;
        return lastEvent == that.lastEvent;
    }

    /**
     * The delay required to force upload.
     *
     * @return The delay in milliseconds.
     */
    public long forceUploadDelayMs() {
        return forceUploadDelayMs;
    }

    /**
     * Retrieves the timestamp since the coarse location clustering state became active.
     *
     * @return The timestamp in milliseconds since epoch.
     */
    public long getCoarseLocationActiveMonitoringTimeMs() {
        return coarseLocationActiveMonitoringTimeMs;
    }

    /**
     * The history of coarse location updates.
     *
     * @return The history of coarse location updates.
     */
    public Queue<Location> getCoarseLocationHistory() {
        // This returns the live queue, not a copy, so changes made through it alter this context,
        // its equality and its hash.
        return coarseLocationHistory;
    }

    /**
     * The center of the current coarse location history cluster.
     *
     * @return The center of the cluster.
     */
    public Pair<Double, Double> getCoarseLocationHistoryClusterCenter() {
        return coarseLocationHistoryClusterCenter;
    }

    /**
     * The generation timestamp of the active period location request.
     *
     * @return The generation timestamp.
     */
    public long getExitWindowActiveMonitoringTimeMs() {
        return exitWindowActiveMonitoringTimeMs;
    }

    /**
     * The geofence accuracy in meters.
     *
     * @return The geofence accuracy in meters.
     */
    public float getGeofenceAccuracy() {
        return geofenceAccuracy;
    }

    /**
     * The center of the geofence.
     *
     * @return The geofence center.
     */
    public Pair<Double, Double> getGeofenceCenter() {
        return geofenceCenter;
    }

    /**
     * The event last passed to safeTrigger, or null before the first one.
     */
    public TrackingEventEnum getLastEvent() {
        return lastEvent;
    }

    /**
     * The current location.
     *
     * @return The location.
     */
    public Location getLocation() {
        return location;
    }

    /**
     * The reference timestamp.
     *
     * @return The timestamp in ms since epoch.
     */
    public long getReferenceTimeMs() {
        return referenceTimeMs;
    }

    /**
     * The recording settings.
     *
     * @return The recording settings.
     */
    public Map<Integer, TrackingSetting> getSettings() {
        return settings;
    }

    @Override
    public TrackingStateEnum getState() {
        // The cast assumes the inherited state is a TrackingStateEnum or null; any other type
        // throws ClassCastException.
        return (TrackingStateEnum) super.getState();
    }

    /**
     * The current tracking request.
     *
     * @return The tracking request.
     */
    public TrackingRequest getTrackingRequest() {
        return trackingRequest;
    }

    /**
     * Retrieves the current sample count while tracking.
     *
     * @return The sample count.
     */
    public int getTripSampleCount() {
        return tripSampleCount;
    }

    /**
     * Whether the coarse location history is driving speed.
     *
     * @return Boolean flag.
     */
    public boolean hasCoarseLocationHistoryDrivingSpeed() {
        return coarseLocationHistoryDrivingSpeed;
    }

    @Override
    public int hashCode() {
        // The hash starts from the inherited hash, matching equals, which also requires
        // super.equals.
        int result = super.hashCode();
        // Longs are folded as in Long.hashCode, with the high and low 32 bits XORed together.
        result = 31 * result + (int) (referenceTimeMs ^ (referenceTimeMs >>> 32));
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (triggeringLocation != null ? triggeringLocation.hashCode() : 0);
        result = 31 * result + (int) (lastScanTimeMs ^ (lastScanTimeMs >>> 32));
        result = 31 * result + (int) (exitWindowActiveMonitoringTimeMs ^ (exitWindowActiveMonitoringTimeMs
                >>> 32));
        result = 31 * result + (int) (coarseLocationActiveMonitoringTimeMs ^
                (coarseLocationActiveMonitoringTimeMs >>> 32));
        result = 31 * result + (coarseLocationHistoryClusterCenter != null ?
                coarseLocationHistoryClusterCenter.hashCode() : 0);
        result = 31 * result + (coarseLocationHistory != null ? coarseLocationHistory.hashCode() : 0);
        result = 31 * result + (coarseLocationHistoryDrivingSpeed ? 1 : 0);
        result = 31 * result + (geofenceCenter != null ? geofenceCenter.hashCode() : 0);
        // Both zeros hash to 0 and every NaN to one value, so floats equal under Float.compare
        // share a hash.
        result = 31 * result + (geofenceAccuracy != +0.0f ? Float.floatToIntBits(geofenceAccuracy) :
                0);
        result = 31 * result + (pluggedIn ? 1 : 0);
        result = 31 * result + (batteryLow ? 1 : 0);
        result = 31 * result + (continuousLocation ? 1 : 0);
        result = 31 * result + (int) (forceUploadDelayMs ^ (forceUploadDelayMs >>> 32));
        result = 31 * result + tripSampleCount;
        // This includes the nested request's hash, so that request's sensor list contents affect
        // this hash as well.
        result = 31 * result + (trackingRequest != null ? trackingRequest.hashCode() : 0);
        result = 31 * result + (settings != null ? settings.hashCode() : 0);
        result = 31 * result + (lastEvent != null ? lastEvent.hashCode() : 0);
        return result;
    }

    /**
     * Whether the device is reporting low battery.
     *
     * @return Boolean flag.
     */
    public boolean isBatteryLow() {
        return batteryLow;
    }

    /**
     * Whether a tracking request is continuous.
     *
     * @return Boolean flag.
     */
    public boolean isContinuousLocation() {
        return continuousLocation;
    }

    /**
     * Whether the device is charging.
     *
     * @return Boolean flag.
     */
    public boolean isPluggedIn() {
        return pluggedIn;
    }

    /**
     * Records the event as the last one and fires it on the flow. The flow runs the transition
     * later on its executor, so getLastEvent already names this event while the state it leaves
     * is torn down.
     */
    public void safeTrigger(TrackingEventEnum event) {
        lastEvent = event;
        trigger(event);
    }

    /**
     * Sets whether the device is reporting low battery.
     *
     * @param batteryLow The low battery flag.
     */
    public void setBatteryLow(boolean batteryLow) {
        this.batteryLow = batteryLow;
    }

    /**
     * Sets the timestamp when the location clustering state became active.
     *
     * @param coarseLocationActiveMonitoringTimeMs The timestamp in milliseconds since epoch.
     */
    public void setCoarseLocationActiveMonitoringTimeMs(long coarseLocationActiveMonitoringTimeMs) {
        this.coarseLocationActiveMonitoringTimeMs = coarseLocationActiveMonitoringTimeMs;
    }

    /**
     * Sets the center of the current coarse location history cluster.
     *
     * @param coarseLocationHistoryClusterCenter The center of the cluster.
     */
    public void setCoarseLocationHistoryClusterCenter(Pair<Double, Double>
            coarseLocationHistoryClusterCenter) {
        this.coarseLocationHistoryClusterCenter = coarseLocationHistoryClusterCenter;
    }

    /**
     * Sets whether the coarse location history is driving speed.
     *
     * @param coarseLocationHistoryDrivingSpeed Boolean flag.
     */
    public void setCoarseLocationHistoryDrivingSpeed(boolean coarseLocationHistoryDrivingSpeed) {
        this.coarseLocationHistoryDrivingSpeed = coarseLocationHistoryDrivingSpeed;
    }

    /**
     * Sets whether a tracking request is continuous.
     *
     * @param continuousLocation Boolean flag.
     */
    public void setContinuousLocation(boolean continuousLocation) {
        this.continuousLocation = continuousLocation;
    }

    /**
     * Sets the generation timestamp of the active period location request.
     *
     * @param exitWindowActiveMonitoringTimeMs The generation timestamp.
     */
    public void setExitWindowActiveMonitoringTimeMs(long exitWindowActiveMonitoringTimeMs) {
        this.exitWindowActiveMonitoringTimeMs = exitWindowActiveMonitoringTimeMs;
    }

    /**
     * Sets the delay required to force upload.
     *
     * @param forceUploadDelayMs The delay in milliseconds.
     */
    public void setForceUploadDelayMs(long forceUploadDelayMs) {
        this.forceUploadDelayMs = forceUploadDelayMs;
    }

    /**
     * Sets the geofence accuracy in meters.
     *
     * @param geofenceAccuracy The geofence accuracy in meters.
     */
    public void setGeofenceAccuracy(float geofenceAccuracy) {
        this.geofenceAccuracy = geofenceAccuracy;
    }

    /**
     * Sets the center of the geofence.
     *
     * @param geofenceCenter The geofence center.
     */
    public void setGeofenceCenter(Pair<Double, Double> geofenceCenter) {
        this.geofenceCenter = geofenceCenter;
    }


    /**
     * Sets the current location.
     *
     * @param location The location.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Sets whether the device is charging.
     *
     * @param pluggedIn Boolean flag.
     */
    public void setPluggedIn(boolean pluggedIn) {
        this.pluggedIn = pluggedIn;
    }

    /**
     * Sets the reference timestamp.
     *
     * @param referenceTimeMs The timestamp in ms since epoch.
     */
    public void setReferenceTimeMs(long referenceTimeMs) {
        this.referenceTimeMs = referenceTimeMs;
    }

    /**
     * Sets the recording settings.
     *
     * @param settings The recording settings.
     */
    public void setSettings(Map<Integer, TrackingSetting> settings) {
        // The map is stored as given, so later changes to it show through getSettings, equals and
        // hashCode.
        this.settings = settings;
    }

    /**
     * Sets the current tracking request.
     *
     * @param trackingRequest The tracking request.
     */
    public void setTrackingRequest(TrackingRequest trackingRequest) {
        this.trackingRequest = trackingRequest;
    }

    /**
     * Sets the last location to trigger an event.
     *
     * @param triggeringLocation The last triggering location.
     */
    public void setTriggeringLocation(Location triggeringLocation) {
        this.triggeringLocation = triggeringLocation;
    }

    /**
     * Sets the sample count while tracking.
     *
     * @param tripSampleCount The sample count.
     */
    public void setTripSampleCount(int tripSampleCount) {
        this.tripSampleCount = tripSampleCount;
    }

    @Override
    public String toString() {
        return "TrackingStatefulContext{" +
                "referenceTimeMs=" + referenceTimeMs +
                ", location=" + location +
                ", triggeringLocation=" + triggeringLocation +
                ", lastScanTimeMs=" + lastScanTimeMs +
                ", exitWindowActiveMonitoringTimeMs=" + exitWindowActiveMonitoringTimeMs +
                ", coarseLocationActiveMonitoringTimeMs=" + coarseLocationActiveMonitoringTimeMs +
                ", coarseLocationHistoryClusterCenter=" + coarseLocationHistoryClusterCenter +
                ", coarseLocationHistory=" + coarseLocationHistory +
                ", coarseLocationHistoryDrivingSpeed=" + coarseLocationHistoryDrivingSpeed +
                ", geofenceCenter=" + geofenceCenter +
                ", geofenceAccuracy=" + geofenceAccuracy +
                ", pluggedIn=" + pluggedIn +
                ", batteryLow=" + batteryLow +
                ", continuousLocation=" + continuousLocation +
                ", forceUploadDelayMs=" + forceUploadDelayMs +
                ", tripSampleCount=" + tripSampleCount +
                ", trackingRequest=" + trackingRequest +
                ", settings=" + settings +
                ", lastEvent=" + lastEvent +
                "} " + super.toString();
    }

    /**
     * Only the reference time is required. Fields without a builder setter start at zero, false or
     * null, and can be set afterwards through the context's own setters where one exists.
     */
    public static class Builder {

        /**
         * This is final and set only in the constructor, so every context has a reference time
         * from the start.
         */
        private final long                    referenceTimeMs;
        private       Location                location;
        private       Location                triggeringLocation;
        private       long                    lastScanTimeMs;
        private       long                    exitWindowActiveMonitoringTimeMs;
        private       long                    coarseLocationActiveMonitoringTimeMs;
        private       Pair<Double, Double>    coarseLocationHistoryClusterCenter;
        private       int                     coarseLocationHistoryCapacity         = 20;
        private       boolean                 coarseLocationHistoryDrivingSpeed;
        private       Pair<Double, Double>    geofenceCenter;
        private       float                   geofenceAccuracy;
        private       boolean                 pluggedIn;
        private       boolean                 batteryLow;
        private       boolean                 continuousLocation;
        private       long                    forceUploadDelayMs;
        private       int                     tripSampleCount;
        private       TrackingRequest         trackingRequest;
        private       Map<Integer, TrackingSetting> settings;

        /**
         * Construct a new builder with the provided reference time in ms.
         *
         * @param referenceTimeMs The reference time.
         */
        public Builder(long referenceTimeMs) {
            this.referenceTimeMs = referenceTimeMs;
        }

        /**
         * Construct the final instance.
         *
         * @return The {@link TrackingStatefulContext}.
         */
        public TrackingStatefulContext build() {
            // Each call creates a separate context with its own new history queue. The settings
            // map and the other references are the same objects the builder holds.
            return new TrackingStatefulContext(this);
        }

        /**
         * Set the center of the geofence.
         *
         * @param geofenceCenter The geofence center.
         * @return The builder.
         */
        public Builder setGeofenceCenter(Pair<Double, Double> geofenceCenter) {
            this.geofenceCenter = geofenceCenter;
            return this;
        }

        /**
         * Set whether the device is charging.
         *
         * @param pluggedIn Boolean flag.
         * @return The builder.
         */
        public Builder setPluggedIn(boolean pluggedIn) {
            this.pluggedIn = pluggedIn;
            return this;
        }

        /**
         * Set the recording settings.
         *
         * @param settings The recording settings.
         * @return The builder.
         */
        public Builder setSettings(Map<Integer, TrackingSetting> settings) {
            // The map is kept by reference, and the same map goes to every context built
            // afterwards.
            this.settings = settings;
            return this;
        }
    }
}
