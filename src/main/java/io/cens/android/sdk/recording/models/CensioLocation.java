/*
 * Adds a time zone and a battery level to a copy of a Location. The Builder collects the source
 * location, the time zone and an optional battery level. build() hands the Builder to the private
 * constructor, which copies the location through Location's copy constructor.
 */
package io.cens.android.sdk.recording.models;

import android.location.Location;

import java.util.TimeZone;

/**
 * A recorded location, with the time zone it was recorded in and the battery level at the time.
 */
public class CensioLocation extends Location {

    public final TimeZone timeZone;
    public final float batteryLevel;

    private CensioLocation(Builder builder) {
        super(builder.location);
        timeZone = builder.timeZone;
        batteryLevel = builder.batteryLevel;
    }

    public static class Builder {
        private final Location location;
        private final TimeZone timeZone;
        /**
         * Stays -1 unless setBatteryLevel is called, the same value BatteryUtils returns when the
         * level is unknown.
         */
        private float batteryLevel = -1f;

        public Builder(Location location, TimeZone timeZone) {
            this.location = location;
            this.timeZone = timeZone;
        }

        public Builder setBatteryLevel(float batteryLevel) {
            this.batteryLevel = batteryLevel;
            return this;
        }

        public CensioLocation build() {
            return new CensioLocation(this);
        }
    }
}
