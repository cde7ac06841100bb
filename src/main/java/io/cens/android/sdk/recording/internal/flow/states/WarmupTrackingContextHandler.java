package io.cens.android.sdk.recording.internal.flow.states;

import android.os.SystemClock;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.flow.CoarseLocationTrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.ActivityRecognitionUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * High accuracy will be requested when this state is invoked. Coarse tracking from parent is
 * preserved.
 *
 * Functionality:
 *      1. Respond to Location updates looking for a DRIVING_SPEED_MET, or MOVING_SPEED_MET if
 *          the coarse location history has reached driving speed; otherwise a TIMEOUT is set,
 *          if none is pending, to allow additional information that could determine journey
 *          start.
 *      2. ActivityRecognition related actions taken to determine journey start if a DRIVING_SPEED
 *          cannot be determined from location.
 *      3. Due to prolonged location request this state has a valid TIMEOUT for transition.
 *
 * EventBus Listeners:
 *      onEvent(NewTrackingPointEvent e) - React to high accuracy location updates, and
 *              ActivityRecognition updates for appropriate transitions.
 */
public class WarmupTrackingContextHandler extends CoarseLocationTrackingContextHandler {

    @Override
    protected void enterState() {
        updateTrackingState();

        // Mark the start of active coarse location monitoring.
        getTrackingContext().setCoarseLocationActiveMonitoringTimeMs(SystemClock.elapsedRealtime());

        // Armed on entry, so the state exits after 60000 ms even without any location updates.
        trigger(TrackingEventEnum.TIMEOUT, 60000L);
    }

    @Subscribe
    @Override
    public void onEvent(NewTrackingPointEvent e) {
        super.onEvent(e);

        TrackingEventEnum transitionEvent;

        if (e.trackingPoint.getType() == TrackingPoint.Type.GPS) {
            // Both conditions must hold. A fast but inaccurate fix falls through to the
            // coarse-history check.
            if (e.trackingPoint.getLocation().getAccuracy() <= 50.0F
                    && e.trackingPoint.getLocation().getSpeed() >= 4.02336F) {
                transitionEvent = TrackingEventEnum.DRIVING_SPEED_MET;
            } else if (!getTrackingContext().hasCoarseLocationHistoryDrivingSpeed()) {
                // Only re-armed when nothing is pending, so frequent slow fixes do not keep
                // pushing the timeout back.
                if (pendingTrigger() == null) {
                    // Re-arm the timeout if none is pending.
                    trigger(TrackingEventEnum.TIMEOUT, 60000L);
                }

                return;
            } else {
                transitionEvent = TrackingEventEnum.MOVING_SPEED_MET;
            }
        } else if (e.trackingPoint.getType() == TrackingPoint.Type.ACTIVITY) {
            // On-foot is checked first, so it wins when both activity checks would match.
            if (ActivityRecognitionUtils.isOnFoot(e.trackingPoint.getActivityPredictions())) {
                transitionEvent = TrackingEventEnum.WALKING_ACTIVITY;
            } else if (ActivityRecognitionUtils.isOnWheels(e.trackingPoint.getActivityPredictions(),
                    100)) {
                transitionEvent = TrackingEventEnum.VEHICLE_ACTIVITY;
            } else {
                return;
            }
        } else {
            return;
        }

        trigger(transitionEvent);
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
    protected long getActivityRecognitionIntervalMs() {
        // Zero interval requests activity updates as often as the recognizer allows while warming
        // up.
        return 0L;
    }
}
