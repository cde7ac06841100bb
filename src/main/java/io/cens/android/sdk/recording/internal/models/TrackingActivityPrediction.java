package io.cens.android.sdk.recording.internal.models;

import io.cens.android.sdk.core.internal.utils.MathUtils;

/**
 * Represents physical activity of the user.
 */
public class TrackingActivityPrediction {

    /**
     * Represents a collection of physical activity types that we report.
     */
    public enum Type {
        AUTOMOTIVE,
        BIKING,
        ON_FOOT,
        RUNNING,
        WALKING,
        STATIONARY,
        TILTING,
        UNKNOWN
    }


    /**
     * Represents the recognized physical activity.
     */
    public final Type type;

    /**
     * Represents the confidence value, never negative.
     */
    public final int confidence;


    /**
     * Represents physical activity of the user.
     *
     * @param type       The activity type.
     * @param confidence The confidence; negative values are clamped to 0.
     */
    public TrackingActivityPrediction(final Type type, final int confidence) {
        this.type = type;
        // Only the lower bound has an effect, since Integer.MAX_VALUE leaves positive values
        // untouched. For example, -5 becomes 0 and 80 stays 80.
        this.confidence = MathUtils.clamp(confidence, 0, Integer.MAX_VALUE);
    }


    /**
     * Compares the clamped confidence, so predictions built with the same type and confidences of
     * -3 and 0 are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingActivityPrediction)) return false;

        TrackingActivityPrediction that = (TrackingActivityPrediction) o;

        if (confidence != that.confidence) return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // A null type hashes as 0.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + confidence;
        return result;
    }

    @Override
    public String toString() {
        return "TrackingActivityPrediction{" +
                "type=" + type +
                ", confidence=" + confidence +
                '}';
    }
}
