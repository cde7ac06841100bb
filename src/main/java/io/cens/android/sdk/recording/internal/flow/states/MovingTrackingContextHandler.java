/*
 * Recording state with a recording budget of 259200000 ms. While within budget it runs the moving
 * location request, motion sensors and activity recognition, and otherwise it falls back to the
 * preserved location request. Activity updates decide the exit: on foot triggers WALKING_ACTIVITY,
 * automotive re-arms the budget timeout, and anything else schedules a delayed walking trigger
 * once. A 60000 ms watchdog, reset on each activity update, forces TIMEOUT when updates stop. On
 * exit the state's elapsed time is added to the stored used budget.
 */
package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.TripStartEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.ActivityRecognitionUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public final class MovingTrackingContextHandler extends TrackingContextHandler {
    /**
     * Posted on the tracking handler in enterState and removed in terminateState, so it cannot
     * fire after the state ends.
     */
    private final Runnable mWatchdogRunnable = new WatchdogRunnable();

    /**
     * Fixed on entry; the three request getters read it to choose the full or reduced sensor
     * setup.
     */
    private boolean mAllowRecording;
    /**
     * Latch that keeps the 5-minute walking trigger from being re-armed by every non-automotive
     * update until an automotive one clears it.
     */
    private boolean mWaitingNewVehicleActivity;

    @Override
    protected void enterState() {
        // Must be set before updateTrackingState, because that call reads the request getters that
        // depend on this flag.
        mAllowRecording = triggerTimeout();
        mWaitingNewVehicleActivity = false;
        updateTrackingState();
        KitManager.getInstance().getTrackingHandler().postDelayed(mWatchdogRunnable, 60000L);
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        return mAllowRecording ? 0 : Long.MAX_VALUE;
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        return mAllowRecording ? MasterConfig.MOVING_LOCATION_REQUEST : MasterConfig.PRESERVED_LOCATION_REQUEST;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        return mAllowRecording ? KitManager.getInstance().getTrackingFeatures().getMotionSensors() : null;
    }

    @Override
    @Subscribe
    public void onEvent(final NewTrackingPointEvent event) {
        super.onEvent(event);

        if (event.trackingPoint.getType() == TrackingPoint.Type.ACTIVITY) {
            // The on-foot test needs at least 75 confidence. Only the first prediction is compared
            // to AUTOMOTIVE, so the prediction list must not be empty here.
            if (ActivityRecognitionUtils.isOnFoot(event.trackingPoint.getActivityPredictions(), 75)) {
                trigger(TrackingEventEnum.WALKING_ACTIVITY);
            } else if (event.trackingPoint.getActivityPredictions().get(0).type == TrackingActivityPrediction.Type.AUTOMOTIVE) {
                // Vehicle activity, reschedule the budget timeout
                triggerTimeout();

                // Reset this flag
                mWaitingNewVehicleActivity = false;
            } else if (!mWaitingNewVehicleActivity && TrackingEventEnum.WALKING_ACTIVITY != pendingTrigger()) {
                // Trigger a walking activity event in 5 minutes
                trigger(TrackingEventEnum.WALKING_ACTIVITY, 300000L);

                // Make sure not to make this trigger again until a new vehicle activity is recognized
                mWaitingNewVehicleActivity = true;
            }

            // Reset watchdog on every activity update
            resetWatchdog();
        }

        // Start or continue trip detection
        processTripDetection();
    }

    @Override
    protected void processTripDetection() {
        super.processTripDetection();

        // Starts the trip session
        if (KitManager.getInstance().getEventBus().getStickyEvent(TripStartEvent.class) == null) {
            // Posted only when no sticky TripStartEvent exists, so repeated tracking points do not
            // restart the trip.
            KitManager.getInstance().getEventBus().postSticky(new TripStartEvent());
        }
    }

    @Override
    protected void terminateState() {
        // Increase the budget after terminating moving state
        final long anticipateBudget = KitManager.getInstance().getKitPreferences().getRecordingUsedBudgetMs() + getStateElapsedTimeMs();
        // For example, used 259000000 plus 300000 elapsed gives 259300000. That is not below the
        // cap, so the next cycle is set one day ahead and the used budget is reset to 0.
        if (anticipateBudget < 259200000L) {
            KitManager.getInstance().getKitPreferences().setRecordingUsedBudgetMs(anticipateBudget);
        } else {
            // Moving state has exceeded the max budget, reset chronometer
            KitManager.getInstance().getKitPreferences().setNextRecordingCycleTimestamp(System.currentTimeMillis() + 86400000L);
            KitManager.getInstance().getKitPreferences().setRecordingUsedBudgetMs(0);
        }

        // Clean-up
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mWatchdogRunnable);

        // Configure tracking context for low power
        getTrackingContext().setTrackingRequest(new TrackingRequest.Builder()
                .setLocationRequest(MasterConfig.LITE_ACCURACY_LOCATION_REQUEST)
                .setRequiredAccuracy(KitManager.getInstance().getTrackingFeatures().getGeofenceRadiusMeters() / 2f)
                .build());
    }

    private void resetWatchdog() {
        // Removing before re-posting keeps at most one pending watchdog.
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mWatchdogRunnable);
        KitManager.getInstance().getTrackingHandler().postDelayed(mWatchdogRunnable, 60000L);
    }

    /**
     * Triggers a TIMEOUT event reaching the limit of the budget when applicable.
     * @return true if this is within budget and recording is allowed.
     */
    private boolean triggerTimeout() {
        final long anticipateBudget = KitManager.getInstance().getKitPreferences().getRecordingUsedBudgetMs() + getStateElapsedTimeMs();
        // For example, with 200000000 ms used and 0 elapsed, the delay is 59200000 ms. With the
        // budget already spent, the delay is negative, the TIMEOUT fires at once and recording is
        // not allowed.
        final long delayMs = 259200000L - anticipateBudget;
        trigger(TrackingEventEnum.TIMEOUT, delayMs > 0 ? delayMs : 0);
        return delayMs > 0;
    }

    /**
     * Forces a TIMEOUT if the watchdog expires.
     */
    private class WatchdogRunnable implements Runnable {
        @Override
        public void run() {
            Logger.e("MovingTrackingContextHandler", "Watchdog expired.");
            // Fires without a delay, ending the state on the next transition.
            trigger(TrackingEventEnum.TIMEOUT);
        }
    }
}
