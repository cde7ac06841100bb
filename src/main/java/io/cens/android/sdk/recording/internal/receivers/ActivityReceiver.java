/*
 * Turns activity-recognition broadcasts into activity tracking points on the kit event bus.
 * onReceive extracts the recognition result, maps each probable activity's type through TYPE_MAP
 * to a prediction type with its confidence, and passes the list to the private publish with the
 * result's own time. publish reads the sticky NewTrackingContextEvent and drops the data unless a
 * tracking context with a non-null state exists, then builds an ACTIVITY TrackingPoint with the
 * current battery level and posts it as a NewTrackingPointEvent. The public publish lets other
 * code feed predictions in, timed at the current clock.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Broadcast receiver that listens for activity changes.
 */
public class ActivityReceiver extends SafeBroadcastReceiver {
    /**
     * Fixed mapping from DetectedActivity integer codes to prediction types, built once in a
     * double-brace initializer (an anonymous HashMap subclass). Codes not listed here fall back to
     * UNKNOWN in onReceive.
     */
    private static final Map<Integer, TrackingActivityPrediction.Type> TYPE_MAP = new HashMap<Integer, TrackingActivityPrediction.Type>() {{
        put(DetectedActivity.IN_VEHICLE, TrackingActivityPrediction.Type.AUTOMOTIVE);
        put(DetectedActivity.ON_BICYCLE, TrackingActivityPrediction.Type.BIKING);
        put(DetectedActivity.ON_FOOT, TrackingActivityPrediction.Type.ON_FOOT);
        put(DetectedActivity.RUNNING, TrackingActivityPrediction.Type.RUNNING);
        put(DetectedActivity.WALKING, TrackingActivityPrediction.Type.WALKING);
        put(DetectedActivity.STILL, TrackingActivityPrediction.Type.STATIONARY);
        put(DetectedActivity.TILTING, TrackingActivityPrediction.Type.TILTING);
        put(DetectedActivity.UNKNOWN, TrackingActivityPrediction.Type.UNKNOWN);
    }};
    
    /**
     * Broadcasts are delivered on the tracking handler's backing handler, and register() skips
     * registration unless the activity recognition permission is granted.
     */
    public ActivityReceiver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler(), "com.google.android.gms.permission.ACTIVITY_RECOGNITION");
    }

    /**
     * The action is prefixed with the app's package name so it is unique per app. getIntentFilter
     * matches only this string, so a sender must build exactly the same action to reach this
     * receiver.
     */
    public static final String getBroadcastIntentAction() {
        return Registrar.getCoreManager().getContext().getPackageName() + ".internal.android.intent.action.ACTIVITY_UPDATED";
    }

    /**
     * Publish a list of tracking activity point predictions to system.
     * 
     * @param predictions The list of tracking activity point predictions to publish to system. If an invalid context exists,
     *                    this method will do nothing.
     */
    public final static void publish(List<TrackingActivityPrediction> predictions) {
        // Caller-supplied predictions carry no time of their own, so the point is stamped with the
        // current wall-clock time.
        publish(predictions, System.currentTimeMillis());
    }
    
    /**
     * Shared by both entry points; timestamp is either the recognition result's time or the
     * current time.
     */
    private final static void publish(List<TrackingActivityPrediction> predictions, long timestamp) {
        NewTrackingContextEvent contextEvent = KitManager.getInstance().getEventBus().getStickyEvent(NewTrackingContextEvent.class);
        // Each check guards a later dereference: the builder needs the context, and the log line
        // calls getState().name(). A missing sticky event, context or state silently drops the
        // predictions.
        if (contextEvent == null || contextEvent.trackingContext == null || contextEvent.trackingContext.getState() == null) {
            // Absolutely must have a valid state.
            return;
        }

        TrackingPoint trackingPoint = new TrackingPoint.Builder(TrackingPoint.Type.ACTIVITY, contextEvent.trackingContext, timestamp)
                .setBatteryLevel(BatteryUtils.getBatteryLevel())
                .setActivityPredictions(predictions)
                .build();

        Logger.d("ActivityReceiver", "Publishing activity tracking point. tracking_state=%s tracking_point=\"%s\"", trackingPoint.getTrackingContext().getState().name(), trackingPoint);
        KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(trackingPoint));
    }
    
    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(getBroadcastIntentAction());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        if (result == null) {
            return;
        }

        // Capacity is preset to the number of probable activities; predictions keep the result's
        // order.
        List<TrackingActivityPrediction> predictions = new ArrayList<>(result.getProbableActivities().size());
        for (DetectedActivity activity : result.getProbableActivities()) {
            // For example, an activity whose type code is not a key of TYPE_MAP becomes UNKNOWN,
            // and its confidence is passed through unchanged.
            predictions.add(new TrackingActivityPrediction((TYPE_MAP.containsKey(activity.getType()) ? TYPE_MAP.get(activity.getType()) : TrackingActivityPrediction.Type.UNKNOWN), activity.getConfidence()));
        }

        // Uses the result's time so the point reflects when the activity was detected, not when
        // the broadcast was handled.
        publish(predictions, result.getTime());
    }
}
