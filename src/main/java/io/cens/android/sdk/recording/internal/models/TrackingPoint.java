/*
 * Holds one tracking sample of any kind (location, sensor reading, app usage, activity guess,
 * Bluetooth, cell info, survey or event) as a set of final fields filled through the nested
 * Builder. The Builder's constructor fixes the type, tracking context, timestamp and timezone. Its
 * field initializers read the battery level and the high-frequency flag when the Builder is
 * created, and chained setters override the remaining defaults. build() hands the Builder to the
 * private constructor, which copies each value and stamps the collected and system times at that
 * moment. SENSOR_MAP lets sensor callbacks pick a Type from an Android sensor constant, and
 * equals, hashCode and toString cover every field.
 */
package io.cens.android.sdk.recording.internal.models;

import android.content.Intent;
import android.hardware.Sensor;
import android.location.Location;
import android.util.Pair;

import io.cens.android.sdk.core.internal.models.SurveyResult;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.AudioContext;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Contains all of the data associated with a TrackingPoint, as well as methods for accessing
 * the data.
 */
public class TrackingPoint {
    // Maps Android sensor types to the tracking point types they produce.
    public static final Map<Integer, List<Type>> SENSOR_MAP = new HashMap<Integer, List<Type>>() {{
        // Double-brace initialization makes the map an anonymous HashMap subclass filled in its
        // instance initializer. It stays public and mutable, so a put anywhere changes the lookups
        // of every later Builder(int, ...) call.
        put(Sensor.TYPE_ACCELEROMETER, add(Type.ACCELEROMETER));
        put(Sensor.TYPE_GYROSCOPE, add(Type.GYROSCOPE));
        put(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, add(Type.MAGNETOMETER));
        put(Sensor.TYPE_MAGNETIC_FIELD, add(Type.CALIBRATED_MAGNETOMETER));
        // Both rotation sensors map to three types, but the sensor-based Builder constructor takes
        // only the first list entry. So TYPE_ROTATION_VECTOR and TYPE_GAME_ROTATION_VECTOR both
        // build ROTATION_VECTOR points, and the other two entries are reached only by reading the
        // list directly.
        put(Sensor.TYPE_ROTATION_VECTOR, add(Type.ROTATION_VECTOR, Type.QUATERNION, Type.ORIENTATION));
        put(Sensor.TYPE_GAME_ROTATION_VECTOR, add(Type.ROTATION_VECTOR, Type.QUATERNION, Type.ORIENTATION));
        put(Sensor.TYPE_GRAVITY, add(Type.GRAVITY));
        put(Sensor.TYPE_LINEAR_ACCELERATION, add(Type.USER_ACCELERATION));
        put(Sensor.TYPE_PRESSURE, add(Type.PRESSURE));
    }};

    /**
     * Set once from the Builder; getTypeName turns it into a lowercase label.
     */
    private final Type type;
    private final TrackingStatefulContext trackingContext;
    /**
     * Caller-supplied sample time in milliseconds; getTimestampSec divides it by 1000.
     */
    private final long timestampMs;
    /**
     * Not taken from the Builder: the constructor computes it from the tracking context's
     * reference time, so it reflects when build() ran.
     */
    private final long collectedTimestampMs;
    /**
     * Wall-clock time of build(), not of the sample itself.
     */
    private final long systemTimestampMs;
    /**
     * The three-argument Builder constructors fill this from TimeUtils.getGMTOffset().
     */
    private final int timezone;
    private final float batteryLevel;
    private final boolean wifi;
    private final boolean gps;
    private final boolean appStats;
    private final boolean phoneCalls;
    private final boolean textMessages;
    private final AudioContext audioContext;
    private final PokeReason pokeReason;
    private final Intent pushIntent;
    private final NetworkType networkType;
    private final Location location;
    /**
     * Stored by reference; the Builder default is an empty array, so it is null only if a caller
     * sets null.
     */
    private final float[] sensorSample;
    /**
     * Package name paired with the flag passed as negative to setInfraction; defaults to ("",
     * false).
     */
    private final Pair<String, Boolean> infraction;
    /**
     * Package name paired with the inUse flag from setAppUsage; defaults to ("", false).
     */
    private final Pair<String, Boolean> appUsage;
    /**
     * Defaults to a one-element list holding an UNKNOWN prediction built with 100.
     */
    private final List<TrackingActivityPrediction> activityPredictions;
    private final BluetoothPoint bluetoothPoint;
    private final TrackingPauseContext pauseContext;
    private final boolean highFrequencyCollection;
    private final TrackingCellInfo cellInfo;
    private final String eventType;
    private final Map<String, Object> extras;
    private final SurveyResult surveyResult;

    /**
     * The Builder leaves this null unless setNetworkType is called; it does not default to
     * UNKNOWN.
     */
    public enum NetworkType {
        NONE,
        WIFI,
        CELL_2G,
        CELL_3G,
        CELL_4G,
        UNKNOWN
    }

    /**
     * The Builder defaults to POLL, so a point counts as polled unless setPokeReason says PUSH.
     */
    public enum PokeReason {
        PUSH,
        POLL
    }

    /**
     * Discriminator for the sample kind. getTypeName lowercases the constant name, so renaming a
     * constant changes its label.
     */
    public enum Type {
        GPS,
        INFRACTION,
        APP_USAGE,
        ACTIVITY,
        BLUETOOTH,
        BLE,
        BEACON,
        DEVICE_CONTEXT,
        STATE,
        ACCELEROMETER,
        GYROSCOPE,
        MAGNETOMETER,
        CALIBRATED_MAGNETOMETER,
        ROTATION_VECTOR,
        QUATERNION,
        ORIENTATION,
        GRAVITY,
        USER_ACCELERATION,
        PRESSURE,
        UNATTENDED_RECORDING,
        EVENT,
        SURVEY,
        NETWORK_CDMA,
        NETWORK_GSM,
        NETWORK_LTE,
        NETWORK_WCDMA
    }

    /**
     * Copies the varargs into an ArrayList sized to exactly types.length, giving each SENSOR_MAP
     * entry its own list. Example: add(Type.GRAVITY) yields [GRAVITY] with capacity 1.
     */
    private static List<Type> add(Type... types) {
        List<Type> l = new ArrayList<>(types.length);
        for (int i = 0 ; i < types.length ; i++) {
            l.add(types[i]);
        }
        return l;
    }

    /**
     * Copies each Builder value. The Builder's trackingContext must be non-null, because
     * getReferenceTimeMs is called on it here and a null context throws NullPointerException.
     */
    private TrackingPoint(Builder builder) {
        type = builder.type;
        trackingContext = builder.trackingContext;
        timestampMs = builder.timestampMs;
        // Derived by TimeUtils from the context's reference time at construction, not at the
        // moment the sample was read.
        collectedTimestampMs = TimeUtils.getElapsedTimeMs(trackingContext.getReferenceTimeMs());
        systemTimestampMs = System.currentTimeMillis();
        timezone = builder.timezone;
        batteryLevel = builder.batteryLevel;
        wifi = builder.wifi;
        gps = builder.gps;
        appStats = builder.appStats;
        phoneCalls = builder.phoneCalls;
        textMessages = builder.textMessages;
        audioContext = builder.audioContext;
        pokeReason = builder.pokeReason;
        pushIntent = builder.pushIntent;
        networkType = builder.networkType;
        location = builder.location;
        sensorSample = builder.sensorSample;
        infraction = builder.infraction;
        appUsage = builder.appUsage;
        activityPredictions = builder.activityPredictions;
        bluetoothPoint = builder.bluetoothPoint;
        pauseContext = builder.pauseContext;
        highFrequencyCollection = builder.highFrequencyCollection;
        cellInfo = builder.cellInfo;
        eventType = builder.eventType;
        extras = builder.extras;
        surveyResult = builder.surveyResult;
    }

    /**
     * Floating-point division keeps the millisecond fraction: 1500 ms gives 1.5, and 999 ms gives
     * 0.999.
     */
    public double getTimestampSec() {
        return (double) timestampMs / 1000.0;
    }

    public static String getTypeName(Type type) {
        return type.name().toLowerCase(Locale.US);
    }

    public List<TrackingActivityPrediction> getActivityPredictions() {
        return activityPredictions;
    }

    public boolean getAppStats() {
        return appStats;
    }

    public Pair<String, Boolean> getAppUsage() {
        return appUsage;
    }

    public AudioContext getAudioContext() {
        return audioContext;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public BluetoothPoint getBluetoothPoint() {
        return bluetoothPoint;
    }

    public TrackingCellInfo getCellInfo() {
        return cellInfo;
    }

    public long getCollectedTimestampMs() {
        return collectedTimestampMs;
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this point's equals and
     * hashCode results.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public boolean getGps() {
        return gps;
    }

    public boolean getHighFrequencyCollection() {
        return highFrequencyCollection;
    }

    public Pair<String, Boolean> getInfraction() {
        return infraction;
    }

    public Location getLocation() {
        return location;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public TrackingPauseContext getPauseContext() {
        return pauseContext;
    }

    public boolean getPhoneCalls() {
        return phoneCalls;
    }

    public PokeReason getPokeReason() {
        return pokeReason;
    }

    public Intent getPushIntent() {
        return pushIntent;
    }

    /**
     * Returns the same array the Builder received, not a copy.
     */
    public float[] getSensorSample() {
        return sensorSample;
    }

    public SurveyResult getSurveyResult() {
        return surveyResult;
    }

    public long getSystemTimestampMs() {
        return systemTimestampMs;
    }

    public boolean getTextMessages() {
        return textMessages;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    public int getTimezone() {
        return timezone;
    }

    public TrackingStatefulContext getTrackingContext() {
        return trackingContext;
    }

    public Type getType() {
        return type;
    }

    public boolean getWifi() {
        return wifi;
    }

    /**
     * Collects the values for one TrackingPoint. Only the four constructor values are final; every
     * other field keeps its default (false, null or an empty value) until a setter replaces it,
     * and each setter returns this for chaining. Setters store references as given, including
     * null, so a caller's later changes to an array, list or map show through in the built point.
     */
    public static class Builder {
        private final Type type;
        private final TrackingStatefulContext trackingContext;
        private final long timestampMs;
        private final int timezone;
        /**
         * Read from BatteryUtils when the Builder is created, not when build() runs;
         * setBatteryLevel overrides it.
         */
        private float batteryLevel = BatteryUtils.getBatteryLevel();
        private boolean wifi;
        private boolean gps;
        private boolean appStats;
        private boolean phoneCalls;
        private boolean textMessages;
        private AudioContext audioContext;
        private PokeReason pokeReason = PokeReason.POLL;
        private Intent pushIntent;
        private NetworkType networkType;
        /**
         * Uses an empty provider string, so a point with no real location still carries a non-null
         * Location object.
         */
        private Location location = new Location("");
        private float[] sensorSample = new float[0];
        private Pair<String, Boolean> infraction = new Pair<>("", false);
        private Pair<String, Boolean> appUsage = new Pair<>("", false);
        private List<TrackingActivityPrediction> activityPredictions =
                        new ArrayList<TrackingActivityPrediction>() {{
                            add(new TrackingActivityPrediction(
                                            TrackingActivityPrediction.Type.UNKNOWN, 100));
                        }};
        private BluetoothPoint bluetoothPoint;
        private TrackingPauseContext pauseContext;
        /**
         * Queried from KitManager's singleton when the Builder is created;
         * setHighFrequencyCollection overrides it.
         */
        private boolean highFrequencyCollection =
                        KitManager.getInstance().getTrackingFeatures().isHighFrequencyCollectionEnabled();
        private TrackingCellInfo cellInfo;
        private String eventType = "";
        /**
         * Each Builder gets its own empty map, so points from separate Builders share no extras
         * map by default.
         */
        private Map<String, Object> extras = new HashMap<>();
        private SurveyResult surveyResult;

        /**
         * Primary constructor; the other two delegate here, supplying the timezone from
         * TimeUtils.getGMTOffset().
         */
        public Builder(Type type, TrackingStatefulContext trackingContext,
                        long timestampMs, int timezone) {
            this.type = type;
            this.trackingContext = trackingContext;
            this.timestampMs = timestampMs;
            this.timezone = timezone;
        }

        /**
         * sensorType must be a key of SENSOR_MAP; for any other value get returns null and this
         * call throws NullPointerException. The first listed Type is used:
         * Sensor.TYPE_GAME_ROTATION_VECTOR gives ROTATION_VECTOR, and Sensor.TYPE_GRAVITY gives
         * GRAVITY.
         */
        public Builder(int sensorType, TrackingStatefulContext trackingContext,
                        long timestampMs) {
            this(SENSOR_MAP.get(sensorType).get(0),
                            trackingContext, timestampMs, TimeUtils.getGMTOffset());
        }

        public Builder(Type type, TrackingStatefulContext trackingContext,
                        long timestampMs) {
            this(type, trackingContext, timestampMs, TimeUtils.getGMTOffset());
        }

        public Builder setBatteryLevel(float batteryLevel) {
            this.batteryLevel = batteryLevel;
            return this;
        }

        public Builder setWifi(boolean wifi) {
            this.wifi = wifi;
            return this;
        }

        public Builder setGps(boolean gps) {
            this.gps = gps;
            return this;
        }

        public Builder setAppStats(boolean appStats) {
            this.appStats = appStats;
            return this;
        }

        public Builder setPhoneCalls(boolean phoneCalls) {
            this.phoneCalls = phoneCalls;
            return this;
        }

        public Builder setTextMessages(boolean textMessages) {
            this.textMessages = textMessages;
            return this;
        }

        public Builder setAudioContext(AudioContext audioContext) {
            this.audioContext = audioContext;
            return this;
        }

        public Builder setPokeReason(PokeReason pokeReason) {
            this.pokeReason = pokeReason;
            return this;
        }

        public Builder setPushIntent(Intent pushIntent) {
            this.pushIntent = pushIntent;
            return this;
        }

        public Builder setNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        /**
         * Keeps the caller's array without copying it.
         */
        public Builder setSensorSample(float[] sensorSample) {
            this.sensorSample = sensorSample;
            return this;
        }

        /**
         * packageName becomes the Pair's first value and negative its second.
         */
        public Builder setInfraction(String packageName, boolean negative) {
            this.infraction = new Pair<>(packageName, negative);
            return this;
        }

        public Builder setAppUsage(String packageName, boolean inUse) {
            this.appUsage = new Pair<>(packageName, inUse);
            return this;
        }

        /**
         * Replaces the default UNKNOWN list wholesale; passing an empty list leaves the point with
         * no predictions.
         */
        public Builder setActivityPredictions(
                        List<TrackingActivityPrediction> activityPredictions) {
            this.activityPredictions = activityPredictions;
            return this;
        }

        public Builder setBluetoothPoint(BluetoothPoint bluetoothPoint) {
            this.bluetoothPoint = bluetoothPoint;
            return this;
        }

        public Builder setHighFrequencyCollection(boolean highFrequencyCollection) {
            this.highFrequencyCollection = highFrequencyCollection;
            return this;
        }

        public Builder setPauseContext(TrackingPauseContext pauseContext) {
            this.pauseContext = pauseContext;
            return this;
        }

        public Builder setCellInfo(TrackingCellInfo cellInfo) {
            this.cellInfo = cellInfo;
            return this;
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * Replaces the default empty map with the caller's map itself.
         */
        public Builder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setSurveyResult(SurveyResult surveyResult) {
            this.surveyResult = surveyResult;
            return this;
        }

        /**
         * Each call creates a new TrackingPoint with fresh collected and system timestamps, and
         * the Builder stays usable afterwards. Two builds from one Builder can therefore differ in
         * those timestamps.
         */
        public TrackingPoint build() {
            return new TrackingPoint(this);
        }
    }

    /**
     * Compares every field, including the two timestamps stamped in build(), so points built at
     * different moments from identical input can be unequal. Enum fields and audioContext are
     * compared by identity, and sensorSample by content. Other object fields go through equals,
     * with a null check on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects only null and objects that are not TrackingPoints; any TrackingPoint subclass
        // instance passes on to the field checks.
        if (o == null || (this.getClass() != o.getClass() && !TrackingPoint.class.isAssignableFrom(o.getClass()))) {
            return false;
        }

        TrackingPoint that = (TrackingPoint) o;

        if (timestampMs != that.timestampMs) return false;
        if (collectedTimestampMs != that.collectedTimestampMs) return false;
        if (systemTimestampMs != that.systemTimestampMs) return false;
        if (timezone != that.timezone) return false;
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==.
        if (Float.compare(that.batteryLevel, batteryLevel) != 0) return false;
        if (wifi != that.wifi) return false;
        if (gps != that.gps) return false;
        if (appStats != that.appStats) return false;
        if (phoneCalls != that.phoneCalls) return false;
        if (textMessages != that.textMessages) return false;
        if (highFrequencyCollection != that.highFrequencyCollection) return false;
        if (type != that.type) return false;
        if (trackingContext != null ? !trackingContext.equals(that.trackingContext) : that.trackingContext != null)
            return false;
        if (audioContext != that.audioContext) return false;
        if (pokeReason != that.pokeReason) return false;
        if (pushIntent != null ? !pushIntent.equals(that.pushIntent) : that.pushIntent != null)
            return false;
        if (networkType != that.networkType) return false;
        if (location != null ? !location.equals(that.location) : that.location != null)
            return false;
        // Compares by content: two null arrays count as equal, and a null array differs from an
        // empty one.
        if (!Arrays.equals(sensorSample, that.sensorSample)) return false;
        if (infraction != null ? !infraction.equals(that.infraction) : that.infraction != null)
            return false;
        if (appUsage != null ? !appUsage.equals(that.appUsage) : that.appUsage != null)
            return false;
        if (activityPredictions != null ? !activityPredictions.equals(that.activityPredictions) : that.activityPredictions != null)
            return false;
        if (bluetoothPoint != null ? !bluetoothPoint.equals(that.bluetoothPoint) : that.bluetoothPoint != null)
            return false;
        if (pauseContext != null ? !pauseContext.equals(that.pauseContext) : that.pauseContext != null)
            return false;
        if (cellInfo != null ? !cellInfo.equals(that.cellInfo) : that.cellInfo != null)
            return false;
        if (eventType != null ? !eventType.equals(that.eventType) : that.eventType != null) {
            return false;
        }
        if (extras != null ? !extras.equals(that.extras) : that.extras != null) {
            return false;
        }
        return surveyResult != null ? surveyResult.equals(that.surveyResult) : that.surveyResult == null;
    }

    /**
     * Runs the 31-multiplier chain over the same fields that equals compares, so equal points
     * produce equal hashes.
     */
    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (trackingContext != null ? trackingContext.hashCode() : 0);
        // Folds the 64-bit value by XORing it with itself rotated 32 bits; the cast then keeps the
        // low 32 bits, which hold high ^ low. Example: timestampMs = 1 gives 0x100000001 after the
        // XOR and 1 after the cast.
        result = 31 * result + (int) (timestampMs ^ Long.rotateRight(timestampMs, 32));
        result = 31 * result + (int) (collectedTimestampMs ^ Long.rotateRight(collectedTimestampMs, 32));
        result = 31 * result + (int) (systemTimestampMs ^ Long.rotateRight(systemTimestampMs, 32));
        result = 31 * result + timezone;
        // A battery level of 0.0f contributes 0, and so does -0.0f, since it compares equal to
        // +0.0f here. Any other value contributes its raw bits; for example, 0.5f adds 0x3F000000.
        result = 31 * result + (batteryLevel != +0.0f ? Float.floatToIntBits(batteryLevel) : 0);
        result = 31 * result + (wifi ? 1 : 0);
        result = 31 * result + (gps ? 1 : 0);
        result = 31 * result + (appStats ? 1 : 0);
        result = 31 * result + (phoneCalls ? 1 : 0);
        result = 31 * result + (textMessages ? 1 : 0);
        result = 31 * result + (audioContext != null ? audioContext.hashCode() : 0);
        result = 31 * result + (pokeReason != null ? pokeReason.hashCode() : 0);
        result = 31 * result + (pushIntent != null ? pushIntent.hashCode() : 0);
        result = 31 * result + (networkType != null ? networkType.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        // Hashes the array's contents, and a null array contributes 0.
        result = 31 * result + Arrays.hashCode(sensorSample);
        result = 31 * result + (infraction != null ? infraction.hashCode() : 0);
        result = 31 * result + (appUsage != null ? appUsage.hashCode() : 0);
        result = 31 * result + (activityPredictions != null ? activityPredictions.hashCode() : 0);
        result = 31 * result + (bluetoothPoint != null ? bluetoothPoint.hashCode() : 0);
        result = 31 * result + (pauseContext != null ? pauseContext.hashCode() : 0);
        result = 31 * result + (highFrequencyCollection ? 1 : 0);
        result = 31 * result + (cellInfo != null ? cellInfo.hashCode() : 0);
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        result = 31 * result + (surveyResult != null ? surveyResult.hashCode() : 0);
        return result;
    }

    /**
     * Arrays.toString prints the sample values rather than the array's identity. Single quotes
     * around eventType keep an empty string visible.
     */
    @Override
    public String toString() {
        return "TrackingPoint{" +
                        "type=" + type +
                        ", trackingContext=" + trackingContext +
                        ", timestampMs=" + timestampMs +
                        ", collectedTimestampMs=" + collectedTimestampMs +
                        ", systemTimestampMs=" + systemTimestampMs +
                        ", timezone=" + timezone +
                        ", batteryLevel=" + batteryLevel +
                        ", wifi=" + wifi +
                        ", gps=" + gps +
                        ", appStats=" + appStats +
                        ", phoneCalls=" + phoneCalls +
                        ", textMessages=" + textMessages +
                        ", audioContext=" + audioContext +
                        ", pokeReason=" + pokeReason +
                        ", pushIntent=" + pushIntent +
                        ", networkType=" + networkType +
                        ", location=" + location +
                        ", sensorSample=" + Arrays.toString(sensorSample) +
                        ", infraction=" + infraction +
                        ", appUsage=" + appUsage +
                        ", activityPredictions=" + activityPredictions +
                        ", bluetoothPoint=" + bluetoothPoint +
                        ", pauseContext=" + pauseContext +
                        ", highFrequencyCollection=" + highFrequencyCollection +
                        ", cellInfo=" + cellInfo +
                        ", eventType='" + eventType + '\'' +
                        ", extras=" + extras +
                        ", surveyResult=" + surveyResult +
                        '}';
    }
}
