/*
 * Holds an immutable geofence request: an id, a centre latitude and longitude, and a radius in
 * metres. The private constructor copies these from a Builder, so instances can only come from
 * Builder.build(). The Builder takes the id and centre up front and lets the radius be set
 * afterwards, defaulting to 100 metres. equals and hashCode cover all four fields, so requests
 * with the same values behave as the same key in maps and sets.
 */
package io.cens.android.sdk.recording.internal.models;

import io.cens.android.sdk.core.internal.utils.Check;

public class TrackingGeofenceRequest {

    private final String mId;
    private final double mLatitude;
    private final double mLongitude;
    private final float mRadiusMeters;

    private TrackingGeofenceRequest(final Builder builder) {
        mId = builder.id;
        mLatitude = builder.latitude;
        mLongitude = builder.longitude;
        mRadiusMeters = builder.radiusMeters;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingGeofenceRequest)) return false;

        final TrackingGeofenceRequest that = (TrackingGeofenceRequest) o;

        // Double.compare and Float.compare are used instead of == so that NaN equals NaN and 0.0
        // differs from -0.0. Equal objects therefore still get equal hashes.
        if (Double.compare(that.mLatitude, mLatitude) != 0) return false;
        if (Double.compare(that.mLongitude, mLongitude) != 0) return false;
        if (Float.compare(that.mRadiusMeters, mRadiusMeters) != 0) return false;
        return mId != null ? mId.equals(that.mId) : that.mId == null;
    }

    public String getId() {
        return mId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getRadiusMeters() {
        return mRadiusMeters;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = mId != null ? mId.hashCode() : 0;
        temp = Double.doubleToLongBits(mLatitude);
        // Folds the 64-bit pattern into 32 bits by XOR-ing the high half onto the low half, then
        // mixes it in with the multiplier 31.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Both +0.0f and -0.0f compare equal to +0.0f here, so either zero radius contributes 0.
        result = 31 * result + (mRadiusMeters != +0.0f ? Float.floatToIntBits(mRadiusMeters) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrackingGeofenceRequest{" + "mId='" + mId + '\'' + ", mLatitude=" + mLatitude + ", mLongitude=" + mLongitude + ", mRadiusMeters=" +
                mRadiusMeters + '}';
    }

    public static class Builder {

        private final String id;
        private final double latitude;
        private final double longitude;
        /**
         * Used when setRadiusMeters is never called.
         */
        private float radiusMeters = 100f;

        public Builder(String id, double latitude, double longitude) {
            // Only the id is passed through Check.notNullOrEmpty. Coordinates and radius accept
            // any value, including NaN or degrees outside the usual ranges.
            Check.notNullOrEmpty(id, "id");

            this.id = id;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public TrackingGeofenceRequest build() {
            return new TrackingGeofenceRequest(this);
        }

        public Builder setRadiusMeters(float radiusMeters) {
            this.radiusMeters = radiusMeters;

            return this;
        }
    }
}
