/*
 * Warm-up state that runs the high accuracy location request, motion sensors and activity
 * recognition, and arms a TIMEOUT as soon as it is entered. Each new tracking point is checked: a
 * GPS fix precise and fast enough fires DRIVING_SPEED_MET, an on-foot activity fires
 * WALKING_ACTIVITY, and any other GPS fix re-arms the TIMEOUT when nothing is pending.
 */
package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.ActivityRecognitionUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Flow selector high accuracy warmup state. Runs the high accuracy location request and motion sensors until
 * an accurate driving speed or a walking activity is detected, or until the timeout expires.
 */
public class HAWarmupTrackingContextHandler extends TrackingContextHandler {
    @Override
    protected void enterState() {
        updateTrackingState();

        // The state has to end even when no driving or walking signal ever arrives, so the timeout
        // is armed right away.
        trigger(TrackingEventEnum.TIMEOUT, getTimeoutMs());
    }

    private long getTimeoutMs() {
        // Recomputed on each call, so a re-armed timeout uses the current coarse-location active
        // monitoring time with the 60000 ms base.
        return getTimeoutFromMonitoringTimeMs(60000L, getTrackingContext().getCoarseLocationActiveMonitoringTimeMs());
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        return 0;
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        return MasterConfig.HIGH_ACCURACY_LOCATION_REQUEST;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        return KitManager.getInstance().getTrackingFeatures().getMotionSensors();
    }

    @Override
    @Subscribe
    public void onEvent(final NewTrackingPointEvent event) {
        super.onEvent(event);

        // If we're still warming up, check if GPS accuracy and speed now indicate driving
        final TrackingEventEnum trigger;
        if (event.trackingPoint.getType() == TrackingPoint.Type.GPS) {
            // Both limits must hold. A fix with accuracy 30 and speed 5 passes, but a fix with
            // accuracy 60 fails whatever its speed.
            if (event.trackingPoint.getLocation().getAccuracy() <= 50.0F
                    && event.trackingPoint.getLocation().getSpeed() >= 4.02336F) {
                trigger = TrackingEventEnum.DRIVING_SPEED_MET;
            } else {
                // A slow or imprecise fix re-arms the TIMEOUT only when no trigger is pending, so
                // a pending trigger is never replaced here.
                if (pendingTrigger() == null) {
                    trigger(TrackingEventEnum.TIMEOUT, getTimeoutMs());
                }
                return;
            }
        } else if (event.trackingPoint.getType() == TrackingPoint.Type.ACTIVITY) {
            // Uses the threshold-less isOnFoot overload, unlike the other states, which pass 40 or
            // 75.
            if (ActivityRecognitionUtils.isOnFoot(event.trackingPoint.getActivityPredictions())) {
                trigger = TrackingEventEnum.WALKING_ACTIVITY;
            } else {
                return;
            }
        } else {
            return;
        }

        // Transition to the appropriate state
        trigger(trigger);
    }
}
