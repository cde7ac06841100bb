/*
 * Describes how often and how precisely location updates are wanted: a Priority level, a desired
 * interval and a fastest interval in milliseconds, and a minimum displacement in metres. Instances
 * come only from Builder, which takes the priority in its constructor and leaves the other three
 * values at zero unless a setter is called. The private constructor copies the values once, and
 * there are no setters afterwards. equals and hashCode compare all four values, so equal requests
 * can be deduplicated.
 */
package io.cens.android.sdk.recording.internal.models;

public class TrackingLocationRequest {

    public enum Priority {
        NONE,
        LOW,
        MEDIUM,
        HIGH
    }

    private final Priority mPriority;
    /**
     * These initialisers are overwritten by the constructor, which always copies the Builder's
     * values.
     */
    private long mIntervalMs = 0L;
    private long mFastestIntervalMs = 0L;
    private float mSmallestDisplacementMeters = 0f;

    private TrackingLocationRequest(final Builder builder) {
        mPriority = builder.priority;
        mIntervalMs = builder.intervalMs;
        mFastestIntervalMs = builder.fastestIntervalMs;
        mSmallestDisplacementMeters = builder.smallestDisplacementMeters;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingLocationRequest)) return false;

        final TrackingLocationRequest that = (TrackingLocationRequest) o;

        if (mIntervalMs != that.mIntervalMs) return false;
        if (mFastestIntervalMs != that.mFastestIntervalMs) return false;
        if (Float.compare(that.mSmallestDisplacementMeters, mSmallestDisplacementMeters) != 0) return false;
        // Enum constants are singletons, so == is enough and also handles a null priority on
        // either side.
        return mPriority == that.mPriority;
    }

    public long getFastestIntervalMs() {
        return mFastestIntervalMs;
    }

    public long getIntervalMs() {
        return mIntervalMs;
    }

    public Priority getPrioriy() {
        return mPriority;
    }

    public float getSmallestDisplacementMeters() {
        return mSmallestDisplacementMeters;
    }

    @Override
    public int hashCode() {
        int result;
        result = mPriority != null ? mPriority.hashCode() : 0;
        // Each long is reduced to an int by XOR-ing its upper 32 bits onto its lower 32. For
        // example, 5000 ms has zero upper bits and contributes 5000 before the next multiply by
        // 31.
        result = 31 * result + (int) (mIntervalMs ^ (mIntervalMs >>> 32));
        result = 31 * result + (int) (mFastestIntervalMs ^ (mFastestIntervalMs >>> 32));
        // -0.0f and +0.0f both contribute 0 here, even though equals tells them apart through
        // Float.compare.
        result = 31 * result + (mSmallestDisplacementMeters != +0.0f ? Float.floatToIntBits(mSmallestDisplacementMeters) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrackingLocationRequest{" + "mPriority=" + mPriority + ", mIntervalMs=" + mIntervalMs + ", mFastestIntervalMs=" + mFastestIntervalMs +
                ", mSmallestDisplacementMeters=" + mSmallestDisplacementMeters + '}';
    }

    public static class Builder {

        private final Priority priority;
        private long intervalMs = 0L;
        private long fastestIntervalMs = 0L;
        private float smallestDisplacementMeters = 0f;

        /**
         * The priority is not checked, so a null priority is kept and handled by equals and
         * hashCode.
         */
        public Builder(Priority priority) {
            this.priority = priority;
        }

        public TrackingLocationRequest build() {
            return new TrackingLocationRequest(this);
        }

        public Builder setFastestIntervalMs(long fastestIntervalMs) {
            this.fastestIntervalMs = fastestIntervalMs;

            return this;
        }

        /**
         * No check ties intervalMs to fastestIntervalMs. Either may be zero or negative, and they
         * may be set in any order or relation to each other.
         */
        public Builder setIntervalMs(long intervalMs) {
            this.intervalMs = intervalMs;

            return this;
        }

        public Builder setSmallestDisplacementMeters(float smallestDisplacementMeters) {
            this.smallestDisplacementMeters = smallestDisplacementMeters;

            return this;
        }
    }
}
