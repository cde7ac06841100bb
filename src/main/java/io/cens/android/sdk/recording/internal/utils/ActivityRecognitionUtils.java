/*
 * Answers yes/no questions over a list of activity predictions. Each check scans the list and
 * returns true at the first prediction of a matching type whose confidence is at least the
 * threshold. A null list, an empty list or no match gives false.
 */
package io.cens.android.sdk.recording.internal.utils;

import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;

import java.util.List;

/**
 * Reads activity recognition predictions. A prediction counts when its confidence reaches the
 * threshold (0 to 100).
 */
public final class ActivityRecognitionUtils {

    /**
     * Used by the one-argument isOnFoot: a WALKING prediction at 75 counts, one at 74 does not.
     */
    private static final int DEFAULT_ON_FOOT_CONFIDENCE = 75;

    private ActivityRecognitionUtils() {
    }

    public static boolean isOnFoot(List<TrackingActivityPrediction> predictions) {
        return isOnFoot(predictions, DEFAULT_ON_FOOT_CONFIDENCE);
    }

    /**
     * Walking, running or on foot.
     */
    public static boolean isOnFoot(List<TrackingActivityPrediction> predictions, int confidence) {
        if (predictions != null) {
            for (TrackingActivityPrediction prediction : predictions) {
                // Any one of the three foot types qualifies on its own. Confidences are not added
                // across types, so ON_FOOT at 50 plus WALKING at 50 still fails a threshold of 75.
                if ((prediction.type == TrackingActivityPrediction.Type.ON_FOOT
                        || prediction.type == TrackingActivityPrediction.Type.WALKING
                        || prediction.type == TrackingActivityPrediction.Type.RUNNING)
                        && prediction.confidence >= confidence) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * In a vehicle.
     */
    public static boolean isOnWheels(List<TrackingActivityPrediction> predictions, int confidence) {
        if (predictions != null) {
            for (TrackingActivityPrediction prediction : predictions) {
                if (prediction.type == TrackingActivityPrediction.Type.AUTOMOTIVE
                        && prediction.confidence >= confidence) {
                    return true;
                }
            }
        }
        return false;
    }
}
