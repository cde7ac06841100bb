package io.cens.android.sdk.recording.internal.models;

import io.cens.android.sdk.recording.internal.KitManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An object that holds a sensor tracking request.
 */
public class TrackingSensorRequest {

    private final int type;
    private final int periodUs;

    /**
     * Construct a tracking request for the given Android sensor type and frequency in Hz.
     *
     * @param type                The Android sensor type.
     * @param frequency           The sampling rate.
     */
    public TrackingSensorRequest(int type, float frequency) {
        this.type = type;
        // Zero, negatives and NaN are all rejected, since NaN > 0 is false. For example, 50 Hz
        // gives round(1e6 / 50) = 20000 µs.
        if (frequency > 0F) {
            this.periodUs = Math.round(1e6f / frequency);
        } else {
            throw new IllegalArgumentException("Sensor frequency must be greater than zero.");
        }
    }

    /**
     * Build a list of {@link TrackingSensorRequest} from the given Android types.
     *
     * @param types The Android sensor types.
     * @return The list of {@link TrackingSensorRequest}.
     */
    public static List<TrackingSensorRequest> from(Collection<Integer> types) {
        // A null collection returns null and an empty one returns an empty list. Requests keep the
        // iteration order, and duplicate types give duplicate requests. A null element fails on
        // unboxing, and a non-positive configured frequency makes the constructor throw, which
        // aborts the whole call.
        if (types != null) {
            List<TrackingSensorRequest> requests = new ArrayList<>(types.size());
            for (int type : types) {
                float frequency = KitManager.getInstance().getTrackingFeatures().getSensorFrequency
                        (type);
                requests.add(new TrackingSensorRequest(type, frequency));
            }
            return requests;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingSensorRequest)) return false;

        TrackingSensorRequest that = (TrackingSensorRequest) o;

        // The rounded period is compared rather than the frequency, so frequencies that round to
        // the same microsecond count are equal.
        return type == that.type && periodUs == that.periodUs;
    }

    /**
     * The clock period to use for down sampling the stream in seconds.
     *
     * @return The period.
     */
    public float getDownSamplePeriod() {
        // For example, 20000 µs gives 0.02 s.
        return periodUs / 1e6f;
    }

    /**
     * The sampling period in microseconds to request from the platform, half the requested
     * period but no less than 20000.
     *
     * @return The sampling rate.
     */
    public int getPlatformRateUs() {
        // For example, 50 Hz (20000 µs) halves to 10000 and is raised to 20000, while 10 Hz
        // (100000 µs) gives 50000.
        return Math.max(20000, periodUs / 2);
    }

    /**
     * The Android sensor type.
     *
     * @return The type.
     */
    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        int result;
        result = type;
        result = 31 * result + periodUs;
        return result;
    }

    @Override
    public String toString() {
        return "TrackingSensorRequest{" +
                "type=" + type +
                ", periodUs=" + periodUs +
                '}';
    }
}
