package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.ActivityRecognitionUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Flow selector low power warmup state. This state tunes the location sensors to low power mode for 20 seconds
 * (60 seconds in lite mode) and then prepares the tracking request for the next state.
 */
public class LPWarmupTrackingContextHandler extends TrackingContextHandler {
    @Override
    protected void enterState() {
        updateTrackingState();

        // Warm up sensors for a max of 20 seconds (60 seconds in lite mode)
        trigger(TrackingEventEnum.TIMEOUT, KitManager.getInstance().getConfig().getLiteModeEnabled() ? 60000L : 20000L);
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        return 0;
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        return MasterConfig.PRESERVED_LOCATION_REQUEST;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        // Lite mode runs without motion sensors, matching the longer 60 s warmup.
        return KitManager.getInstance().getConfig().getLiteModeEnabled() ? null : KitManager.getInstance().getTrackingFeatures().getMotionSensors();
    }

    @Override
    @Subscribe
    public void onEvent(final NewTrackingPointEvent event) {
        super.onEvent(event);

        // Keep an eye on activity recognition to detect walking or vehicle activity
        if (event.trackingPoint.getType() == TrackingPoint.Type.ACTIVITY) {
            final TrackingEventEnum trigger;
            // Walking is checked before vehicle, so it wins when both pass. The walking threshold
            // is 40 normally and 75 in lite mode.
            if (ActivityRecognitionUtils.isOnFoot(event.trackingPoint.getActivityPredictions(),
                    KitManager.getInstance().getConfig().getLiteModeEnabled() ? 75 : 40)) {
                trigger = TrackingEventEnum.WALKING_ACTIVITY;
            } else if (ActivityRecognitionUtils.isOnWheels(event.trackingPoint.getActivityPredictions(), 75)) {
                trigger = TrackingEventEnum.VEHICLE_ACTIVITY;
            } else {
                return;
            }

            // Transition to the appropriate state
            trigger(trigger);
        }
    }

    @Override
    protected void terminateState() {
        // Must run before any other cleanup: prepareTrackingRequest reads pendingTrigger to choose
        // the exit event.
        prepareTrackingRequest();

        // Clear the triggering location
        getTrackingContext().setTriggeringLocation(null);
    }

    /**
     * Lite mode asks for half the geofence radius as accuracy, e.g. 200 m radius gives 100 m.
     * Otherwise a timeout exit waits for FINE_LOCATION_ACCURACY_MET, and any other exit waits for
     * GPS_LOCATION_ACCURACY_MET.
     */
    private void prepareTrackingRequest() {
        final TrackingRequest.Builder builder;
        if (KitManager.getInstance().getConfig().getLiteModeEnabled()) {
            // Reset the current tracking request with a just a single locationRequest
            builder = new TrackingRequest.Builder()
                    .setLocationRequest(MasterConfig.LITE_ACCURACY_LOCATION_REQUEST)
                    .setRequiredAccuracy(KitManager.getInstance().getTrackingFeatures().getGeofenceRadiusMeters() / 2f);
        } else {
            // Reset the current tracking request
            builder = new TrackingRequest.Builder()
                    .setExitEvent(pendingTrigger() == TrackingEventEnum.TIMEOUT ? TrackingEventEnum.FINE_LOCATION_ACCURACY_MET :
                            TrackingEventEnum.GPS_LOCATION_ACCURACY_MET);
        }

        getTrackingContext().setTrackingRequest(builder.build());
    }
}
