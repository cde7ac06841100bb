/*
 * Cooldown state entered after driving, waiting to see whether the trip goes on. Entry schedules a
 * TIMEOUT. An accurate, fast GPS fix schedules DRIVING_SPEED_MET after 2 s. Any other GPS fix
 * re-arms the timeout. Activity results can trigger walking or vehicle events at once. On exit it
 * detects paired audio devices and schedules a forced upload.
 */
package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.ActivityRecognitionUtils;
import io.cens.android.sdk.recording.internal.utils.AudioUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Cooldown tracking context handler.
 *
 */
public class CooldownTrackingContextHandler extends TrackingContextHandler {

    /**
     * The timeout remaining plus an extra 300000 ms, clamped at zero. For example, a timeout of
     * 260000 ms after 100000 ms in this state gives 460000 ms. Any elapsed time beyond the timeout
     * plus 300000 ms gives 0.
     */
    private long getForceUploadDelayMs() {
        long delayMs = getTimeoutMs() - getStateElapsedTimeMs() + 300000L;

        if (delayMs < 0) {
            delayMs = 0;
        }

        return delayMs;
    }

    private void triggerCooldownTimeout() {
        trigger(TrackingEventEnum.TIMEOUT, getTimeoutMs());
    }

    @Override
    protected void enterState() {
        updateTrackingState();
        triggerCooldownTimeout();
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        return 0L;
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        return MasterConfig.HIGH_ACCURACY_LOCATION_REQUEST;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        return KitManager.getInstance().getTrackingFeatures().getMotionSensors();
    }

    /**
     * Derived by the base helper from a 260000 ms base and the exit-window time that the driving
     * state records when it terminates.
     */
    protected long getTimeoutMs() {
        return getTimeoutFromMonitoringTimeMs(260000L, getTrackingContext().getExitWindowActiveMonitoringTimeMs());
    }

    /**
     * On foot is checked first, so it wins if both tests would pass. The vehicle test here uses
     * 100, not the 75 used by the idle state. Results that match neither trigger nothing.
     */
    protected void onActivityResult(
            List<TrackingActivityPrediction> trackingActivityPredictionList) {
        TrackingEventEnum trackingEventEnum;

        if (ActivityRecognitionUtils.isOnFoot(trackingActivityPredictionList)) {
            trackingEventEnum = TrackingEventEnum.WALKING_ACTIVITY;
        } else if (ActivityRecognitionUtils.isOnWheels(
                trackingActivityPredictionList,
                100)) {
            trackingEventEnum = TrackingEventEnum.VEHICLE_ACTIVITY;
        } else {
            return;
        }

        trigger(trackingEventEnum);
    }

    @Override
    @Subscribe
    public void onEvent(NewTrackingPointEvent event) {
        super.onEvent(event);

        if (event.trackingPoint.getType() == TrackingPoint.Type.GPS) {
            TrackingEventEnum pendingTrackingEventEnum = pendingTrigger();

            // Speed is in m/s; 4.02336 m/s is 9 mph. The accuracy limit is 50 m.
            if ((event.trackingPoint.getLocation().getAccuracy() <= 50.0f)
                    && (event.trackingPoint.getLocation().getSpeed() >= 4.02336f)) {
                // A fast fix replaces only an empty or TIMEOUT pending trigger, so an already
                // pending DRIVING_SPEED_MET keeps its original 2 s deadline.
                if ((pendingTrackingEventEnum == null)
                        || TrackingEventEnum.TIMEOUT == pendingTrackingEventEnum) {
                    trigger(TrackingEventEnum.DRIVING_SPEED_MET,
                            2000L);
                }
            } else {
                // A slow or inaccurate fix re-arms the full cooldown timeout when nothing is
                // pending or a DRIVING_SPEED_MET is pending. Other pending events are left alone.
                if ((pendingTrackingEventEnum == null)
                        || TrackingEventEnum.DRIVING_SPEED_MET == pendingTrackingEventEnum) {
                    // Restart cool-down cycle.
                    triggerCooldownTimeout();
                }
            }

            // Trip detection runs after GPS points only, not after activity points.
            processTripDetection();
        } else if (event.trackingPoint.getType() == TrackingPoint.Type.ACTIVITY) {
            onActivityResult(event.trackingPoint.getActivityPredictions());
        }
    }

    @Override
    protected void terminateState() {
        AudioUtils.detectPairedDevices(getTrackingContext());
        // The upload delay is computed before the state is left, using this state's elapsed time.
        updateForceUpload(getForceUploadDelayMs());
    }
}
