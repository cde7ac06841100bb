/*
 * Idle state that watches for the start of a drive. On entry it may reset the recording budget,
 * builds a geofence from the context's location, posts a significant event and closes any open
 * trip. While recording is allowed, a GPS fix outside the geofence or a vehicle activity result
 * arms a pending event. Arming first records a new reference time and requests a platform
 * connection. The pending event fires only when a successful connection response arrives. On exit
 * it logs the cause, requests a trim of old stored data and posts another significant event.
 */
package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewBatteryStatusEvent;
import io.cens.android.sdk.recording.internal.events.NewPlatformConnectionRequestEvent;
import io.cens.android.sdk.recording.internal.events.NewPlatformConnectionResponseEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.SignificantEvent;
import io.cens.android.sdk.recording.internal.events.StorageTrimEvent;
import io.cens.android.sdk.recording.internal.events.TripEndEvent;
import io.cens.android.sdk.recording.internal.events.TripStartEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.ActivityRecognitionUtils;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Composite geofencing + early detection tracking context handler.
 *
 */
public class CompositeFencingTrackingContextHandler extends TrackingContextHandler {

    private static final String TAG = "CompositeFencingTrackingContextHandler";

    /**
     * Event to fire once the platform connection succeeds; null means no connection has been
     * requested since the last enterState. It is cleared only in enterState.
     */
    private TrackingEventEnum mPendingTrackingEventEnum;

    /**
     * Current wall-clock time minus the stored next-cycle timestamp. For example, now=1000 and
     * next=400 gives 600, which allows recording. A stored 0, as written by resetBudget, gives a
     * non-negative result for any real current time.
     */
    private static long getNextRecordingTimeMs() {
        long currentTimestamp = System.currentTimeMillis();
        long nextTimestamp = KitManager.getInstance().getKitPreferences().getNextRecordingCycleTimestamp();
        return currentTimestamp - nextTimestamp;
    }

    private static boolean isRecordingAllowed() {
        return (getNextRecordingTimeMs() >= 0);
    }

    private static void postSignificantEvent() {
        KitManager.getInstance().getEventBus().post(new SignificantEvent());
    }

    /**
     * Only the first call after entry updates the reference time and requests a connection; later
     * calls just replace the pending event, so the last one wins. GEOFENCE_EXIT followed by
     * VEHICLE_ACTIVITY before the response fires VEHICLE_ACTIVITY.
     */
    private void prepareTrigger(TrackingEventEnum trackingEventEnum) {
        if (mPendingTrackingEventEnum == null) {
            updateReferenceTimeMs(TimeUtils.bootTimeMillis());
            KitManager.getInstance().getEventBus().post(new NewPlatformConnectionRequestEvent());
        }

        mPendingTrackingEventEnum = trackingEventEnum;
    }

    /**
     * At a battery level of 0.9 or more, clears both the next-cycle timestamp and the used budget,
     * so isRecordingAllowed becomes true. cancelTrigger runs whether or not the budget was reset.
     */
    private void resetBudget() {
        if (BatteryUtils.getBatteryLevel() >= 0.9f) {
            Logger.d(TAG, "Resetting recording budget.");
            KitManager.getInstance().getKitPreferences().setNextRecordingCycleTimestamp(0L);
            KitManager.getInstance().getKitPreferences().setRecordingUsedBudgetMs(0L);
        }

        cancelTrigger();
    }

    // TrackingContextHandler implementation.

    @Override
    protected void enterState() {
        Logger.i(TAG, "Idle mode entered. battery_level=%.2f", BatteryUtils.getBatteryLevel());

        // Cleared before anything else so the next prepareTrigger requests a fresh connection.
        mPendingTrackingEventEnum = null;
        resetBudget();
        updateGeofence(getTrackingContext().getLocation());
        postSignificantEvent();
        // Runs the trip detection override below, which ends any trip still marked as started.
        processTripDetection();
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        return Long.MAX_VALUE;
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        return MasterConfig.GEOFENCE_LOCATION_REQUEST;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        return null;
    }

    @Override
    @Subscribe
    public void onEvent(NewBatteryStatusEvent event) {
        // Every battery update may reset the budget and cancels any scheduled trigger before the
        // base class handles the event.
        resetBudget();
        super.onEvent(event);
    }

    @Override
    @Subscribe
    public void onEvent(NewPlatformConnectionResponseEvent event) {
        super.onEvent(event);

        // A failed response leaves the pending event set, so later prepareTrigger calls post no
        // new connection request until the state is entered again.
        if (event.success && (mPendingTrackingEventEnum != null)) {
            trigger(mPendingTrackingEventEnum);
        }
    }

    @Override
    @Subscribe
    public void onEvent(NewTrackingPointEvent event) {
        super.onEvent(event);

        // GPS and activity points are ignored entirely while the next recording cycle has not been
        // reached.
        if (isRecordingAllowed()) {
            TrackingEventEnum trackingEventEnum;

            if (event.trackingPoint.getType() == TrackingPoint.Type.GPS) {
                if (!hasExitedGeofence(event.trackingPoint.getLocation())) {
                    Logger.d(TAG, "Not triggering geofence exit.");
                    return;
                }

                Logger.d(TAG, "Triggering geofence exit. trigger=LOC");
                trackingEventEnum = TrackingEventEnum.GEOFENCE_EXIT;
            } else if (event.trackingPoint.getType() == TrackingPoint.Type.ACTIVITY) {
                if (!ActivityRecognitionUtils.isOnWheels(
                        event.trackingPoint.getActivityPredictions(),
                        75)) {
                    return;
                }

                trackingEventEnum = TrackingEventEnum.VEHICLE_ACTIVITY;
            } else {
                // Other point types never arm a trigger.
                return;
            }

            prepareTrigger(trackingEventEnum);
        }
    }

    @Override
    protected void onGeofenceTriggered() {
        super.onGeofenceTriggered();
        // Geofence triggers arm the exit without the isRecordingAllowed check that tracking points
        // go through.
        prepareTrigger(TrackingEventEnum.GEOFENCE_EXIT);
    }

    @Override
    protected void processTripDetection() {
        super.processTripDetection();

        TripStartEvent tripStartEvent = KitManager.getInstance().getEventBus()
                .getStickyEvent(TripStartEvent.class);

        // A sticky TripStartEvent still on the bus means a trip was left open, so a sticky
        // TripEndEvent is posted to close it.
        if (tripStartEvent != null) {
            KitManager.getInstance().getEventBus().postSticky(new TripEndEvent());
        }

        // Stop trip detection.
        resetTripDetection();
    }

    @Override
    protected boolean requiresGeofences() {
        return true;
    }

    @Override
    protected void terminateState() {
        // The log shows the pending event if one was armed; otherwise it shows the context's last
        // event.
        Logger.i(TAG, "Idle mode exited. battery_level=%.2f event=%s", BatteryUtils.getBatteryLevel(),
                (mPendingTrackingEventEnum != null) ? mPendingTrackingEventEnum.name()
                        : getTrackingContext().getLastEvent());

        // Trim stored data older than 7 days.
        KitManager.getInstance().getEventBus().post(new StorageTrimEvent(
                1L, System.currentTimeMillis() - 604800000L));
        // A significant event is posted on both entry and exit of this state.
        postSignificantEvent();
    }
}
