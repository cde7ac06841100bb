/*
 * Flying state. Entry applies the tracking state and schedules a TIMEOUT after 1200000 ms (20
 * minutes). It uses the preserved location request and no sensors. Exit stores a tracking request
 * whose timeout event is TIMEOUT_FLYING.
 */
package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;

import java.util.List;

/**
 * Flying tracking context handler.
 *
 */
public class FlyingTrackingContextHandler extends TrackingContextHandler {

    @Override
    protected void enterState() {
        updateTrackingState();
        trigger(TrackingEventEnum.TIMEOUT, 1200000L);
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        return Long.MAX_VALUE;
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        return MasterConfig.PRESERVED_LOCATION_REQUEST;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        return null;
    }

    @Override
    protected void terminateState() {
        // The new tracking request carries TIMEOUT_FLYING as its timeout event.
        getTrackingContext().setTrackingRequest(new TrackingRequest
                .Builder()
                .setTimeoutEvent(TrackingEventEnum.TIMEOUT_FLYING)
                .build());
    }
}
