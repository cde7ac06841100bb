package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Monitors according to the tracking request held by the tracking context, with the
 * request's timeout event being used to set a timeout trigger.
 *
 * Functionality:
 *      1. Listens to location updates and if a location is within required accuracy, sends
 *          the request's exit event.
 *      2. If no such update arrives before the request's timeout, sends its timeout event.
 *
 * EventBus Listeners:
 *      onEvent(NewTrackingPointEvent event) - React to location updates to check for accuracy
 *            met.
 */
public class RequestingTrackingContextHandler extends TrackingContextHandler {

    /**
     * Requires a non-null tracking request on entry. terminateState sets it to null, so one must
     * be set before every entry.
     */
    @Override
    protected void enterState() {
        updateTrackingState();

        // Both the event and the delay come from the request, so the same handler serves different
        // request kinds.
        trigger(getTrackingContext().getTrackingRequest().getTimeoutEvent(),
                getTrackingContext().getTrackingRequest().getTimeoutMs());
    }

    @Subscribe
    @Override
    public void onEvent(NewTrackingPointEvent e) {
        // Base handling runs first, for every point type.
        super.onEvent(e);

        // Only GPS points count. An accuracy equal to the required value already meets it.
        if (e.trackingPoint.getType() == TrackingPoint.Type.GPS && e.trackingPoint.getLocation()
                .getAccuracy() <= getTrackingContext().getTrackingRequest()
                .getRequiredAccuracy()) {
            trigger(getTrackingContext().getTrackingRequest().getExitEvent());
        }
    }


    @Override
    protected TrackingLocationRequest getLocationRequest() {
        return getTrackingContext().getTrackingRequest().getLocationRequest();
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        return getTrackingContext().getTrackingRequest().getSensorRequests();
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        return getTrackingContext().getTrackingRequest().getActivityRecognitionIntervalMs();
    }

    @Override
    protected void terminateState() {
        // Drops the request so it cannot be reused by a later entry.
        getTrackingContext().setTrackingRequest(null);
    }
}
