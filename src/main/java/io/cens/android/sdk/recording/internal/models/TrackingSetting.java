package io.cens.android.sdk.recording.internal.models;

/**
 * An object that represents the "display" and "monitoring" settings.
 * The object is immutable.
 */
public final class TrackingSetting {

    public final boolean display;
    public final boolean monitoring;

    /**
     * Creates a {@link TrackingSetting} with the provided values.
     *
     * @param display     The "display" setting.
     * @param monitoring  The "monitoring" setting.
     */
    public TrackingSetting(boolean display, boolean monitoring) {
        this.display = display;
        this.monitoring = monitoring;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingSetting)) return false;

        TrackingSetting that = (TrackingSetting) o;

        if (display != that.display) return false;
        return monitoring == that.monitoring;
    }

    @Override
    public int hashCode() {
        // The only possible results are 0, 1, 31 or 32. Display alone gives 31, monitoring alone
        // gives 1 and both give 32.
        int result = (display ? 1 : 0);
        result = 31 * result + (monitoring ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrackingSetting{" +
                "display=" + display +
                ", monitoring=" + monitoring +
                '}';
    }
}
