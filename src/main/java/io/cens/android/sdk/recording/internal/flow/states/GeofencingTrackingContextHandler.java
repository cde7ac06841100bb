package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewPlatformConnectionRequestEvent;
import io.cens.android.sdk.recording.internal.events.NewPlatformConnectionResponseEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.SignificantEvent;
import io.cens.android.sdk.recording.internal.events.TripEndEvent;
import io.cens.android.sdk.recording.internal.events.TripStartEvent;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;
import io.cens.android.sdk.recording.internal.flow.CoarseLocationTrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.ActivityRecognitionUtils;
import io.cens.android.sdk.recording.internal.utils.AudioUtils;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;
import io.cens.android.sdk.recording.internal.utils.PermissionUtils;
import io.cens.android.sdk.recording.internal.utils.TelephonyUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Geofencing (idle) tracking state. In this state, tracking waits for a geofence exit, driving speed,
 * a vehicle activity or a one-shot location request before it continues operation.
 *
 * Uses the geofence location request and no motion sensors.
 */
public class GeofencingTrackingContextHandler extends CoarseLocationTrackingContextHandler {
    private static final String TAG = "GeofencingTrackingContextHandler";

    /**
     * One instance, so the removeCallbacks in terminateState cancels exactly what enterState
     * posted.
     */
    private final Runnable mForceUploadRunnable = new ForceUploadRunnable();
    /**
     * Null means no platform connection was requested yet in this visit. Otherwise it holds the
     * latest trigger, which runs on the next successful connection response.
     */
    private TrackingEventEnum mPendingTrackingEventEnum;

    @Override
    protected void enterState() {
        Logger.i(TAG, "Idle mode entered. battery_level=%.2f", BatteryUtils.getBatteryLevel());

        // Cleared on entry so the first trigger of this visit issues a new connection request.
        mPendingTrackingEventEnum = null;

        // Reset location filter
        resetCoarseLocationHistory();

        // Start geofencing for last location
        updateGeofence(getTrackingContext().getLocation());

        // Schedule timed upload
        if (getTrackingContext().forceUploadDelayMs() >= 0) {
            // A negative delay skips the timed upload; zero still posts it, to run as soon as the
            // handler gets to it.
            KitManager.getInstance().getTrackingHandler().postDelayed(mForceUploadRunnable, getTrackingContext().forceUploadDelayMs());
        }

        // End any trip detection in progress
        processTripDetection();
        // A significant event is posted both on entry and in terminateState.
        postSignificantEvent();
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        // Longest possible interval, unlike the 0 used by the warmup and recording states;
        // activity points are still handled in onEvent.
        return Long.MAX_VALUE;
    }

    @Override
    @Subscribe
    public void onEvent(final NewPlatformConnectionResponseEvent event) {
        super.onEvent(event);

        // A failed response keeps the pending trigger, so a later successful response still runs
        // it. A response while nothing is pending is ignored.
        if (!event.success || mPendingTrackingEventEnum == null) {
            return;
        }

        // If this response was for a queued trigger, execute the trigger.
        trigger(mPendingTrackingEventEnum);
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        return MasterConfig.GEOFENCE_LOCATION_REQUEST;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        // Null means no motion sensors in this state.
        return null;
    }

    @Override
    @Subscribe
    public void onEvent(final NewTrackingPointEvent event) {
        super.onEvent(event);

        final TrackingEventEnum trigger;
        if (event.trackingPoint.getType() == TrackingPoint.Type.GPS) {
            // Driving speed is checked before geofence exit, so MOVING_SPEED_MET wins when both
            // hold.
            final boolean hasDrivingFilterPassed = getTrackingContext().hasCoarseLocationHistoryDrivingSpeed();
            if (hasDrivingFilterPassed) {
                trigger = TrackingEventEnum.MOVING_SPEED_MET;
            } else {
                final boolean hasExitedGeofence = hasExitedGeofence(event.trackingPoint.getLocation());
                if (hasExitedGeofence) {
                    Logger.d(TAG, "Triggering geofence exit. trigger=LOC");

                    trigger = TrackingEventEnum.GEOFENCE_EXIT;
                } else {
                    Logger.d(TAG, "Not triggering geofence exit.");

                    // Cannot trigger any of these states, abort.
                    return;
                }
            }
        } else if (event.trackingPoint.getType() == TrackingPoint.Type.ACTIVITY) {
            // Same vehicle threshold, 75, as the low power warmup state.
            if (ActivityRecognitionUtils.isOnWheels(event.trackingPoint.getActivityPredictions(), 75)) {
                trigger = TrackingEventEnum.VEHICLE_ACTIVITY;
            } else {
                // Cannot trigger this state, abort.
                return;
            }
        } else {
            // Unknown type, abort.
            return;
        }

        // Start platform connection if this is the first event in this state
        prepareTrigger(trigger);
    }

    @Override
    protected boolean requiresGeofences() {
        return true;
    }

    @Override
    protected void onGeofenceTriggered() {
        // Handled like a location-based exit: both queue GEOFENCE_EXIT.
        super.onGeofenceTriggered();

        // Start platform connection if this is the first event in this state
        prepareTrigger(TrackingEventEnum.GEOFENCE_EXIT);
    }

    @Override
    protected void onOneShotLocationRequested() {
        // The request is stored before the trigger is queued, so it is in place when the trigger
        // runs after the connection succeeds.
        super.onOneShotLocationRequested();

        // Request a location with an accuracy of 100 meters
        getTrackingContext().setTrackingRequest(new TrackingRequest.Builder()
                .setRequiredAccuracy(100.0F)
                .build());

        // Start platform connection if this is the first event in this state
        prepareTrigger(TrackingEventEnum.LOCATION_REQUEST);
    }

    @Override
    protected void processTripDetection() {
        super.processTripDetection();

        // Dismiss the trip detection event
        if (KitManager.getInstance().getEventBus().getStickyEvent(TripStartEvent.class) != null) {
            // Only posted when a trip start is present, so entering idle without a trip posts no
            // end event.
            KitManager.getInstance().getEventBus().postSticky(new TripEndEvent());
        }
        resetTripDetection();
    }

    @Override
    protected void terminateState() {
        // Logs the queued trigger if one exists, otherwise the context's last event.
        Logger.i(TAG, "Idle mode exited. battery_level=%.2f event=%s", BatteryUtils.getBatteryLevel(),
                mPendingTrackingEventEnum != null ? mPendingTrackingEventEnum.name() : getTrackingContext().getLastEvent());

        postSignificantEvent();

        // Cancels the timed upload if it has not run yet.
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mForceUploadRunnable);
    }

    /**
     * Runs at most once per visit. It ends by setting the force upload delay to -1, so the >= 0
     * check in later visits skips scheduling it.
     */
    private class ForceUploadRunnable implements Runnable {
        @Override
        public void run() {
            Logger.d(TAG, "Forcing upload.");

            // Settings keys 1 and 2 must be present; a missing entry throws NullPointerException
            // on the monitoring field.
            final Map<Integer, TrackingSetting> settings = KitManager.getInstance().getSettings();
            final Map<String, Integer> permissions = KitManager.getInstance().getPermissions();

            // Build tracking point based on last known state
            final TrackingPoint trackingPoint = new TrackingPoint.Builder(TrackingPoint.Type.GPS, getTrackingContext(),
                    TimeUtils.getElapsedTimeMs(getTrackingContext().getReferenceTimeMs()))
                    .setHighFrequencyCollection(KitManager.getInstance().getTrackingFeatures().isHighFrequencyCollectionEnabled())
                    .setGps(settings.get(1).monitoring && PermissionUtils.isGpsPermissionGranted(permissions))
                    .setWifi(settings.get(2).monitoring)
                    .setAppStats(PermissionUtils.isAppStatsPermissionGranted(settings))
                    .setPhoneCalls(PermissionUtils.isPhoneCallPermissionGranted(permissions))
                    .setTextMessages(PermissionUtils.isSmsPermissionGranted(permissions))
                    .setNetworkType(TelephonyUtils.getNetworkType())
                    .setLocation(getTrackingContext().getLocation())
                    .setBatteryLevel(BatteryUtils.getBatteryLevel())
                    .setAudioContext(AudioUtils.getAudioContext())
                    .build();

            // Store the tracking point
            KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(trackingPoint));

            // Issue an early upload request
            KitManager.getInstance().getEventBus().post(new UploadRequestEvent());

            // Disable forcing upload from now on
            updateForceUpload(-1L);
        }
    }

    /**
     * Prepares trigger for executing an event later on
     * @param trigger event to execute once the platform connection succeeds
     */
    private void prepareTrigger(final TrackingEventEnum trigger) {
        // Only the first trigger of a visit resets the reference time and requests a connection;
        // later ones just replace the pending event. Example: a geofence exit followed by a
        // driving speed point issues one request, and MOVING_SPEED_MET runs.
        if (mPendingTrackingEventEnum == null) {
            // Reset reference time and issue platform connection
            updateReferenceTimeMs(TimeUtils.bootTimeMillis());

            // Start platform connection
            KitManager.getInstance().getEventBus().post(new NewPlatformConnectionRequestEvent());
        }

        // Anticipate state transition
        mPendingTrackingEventEnum = trigger;
    }

    private static void postSignificantEvent() {
        // Post significant event now
        KitManager.getInstance().getEventBus().post(new SignificantEvent());
    }
}
