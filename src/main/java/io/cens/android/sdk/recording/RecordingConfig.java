package io.cens.android.sdk.recording;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;

import io.cens.android.sdk.core.annotations.Experimental;
import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.core.internal.utils.MathUtils;

/**
 * Gives the additional information used for recording.
 *
 * <p>Additional information includes:</p>
 * <ul>
 *     <li>notification details</li>
 *     <li>data packet sample count</li>
 * </ul>
 */
public final class RecordingConfig implements Parcelable {

    /**
     * The minimum number of location samples in a data packet.
     */
    public static final int MIN_DATA_PACKET_SAMPLE_COUNT = 1000;
    /**
     * The maximum number of location samples in a data packet.
     */
    public static final int MAX_DATA_PACKET_SAMPLE_COUNT = 10000;

    /**
     * The three default notification ids are distinct. The id setters do not check for duplicates,
     * so callers must keep custom ids apart themselves.
     */
    public static final int DEFAULT_FOREGROUND_NOTIFICATION_ID = 100;
    public static final int DEFAULT_LOCATION_SETTING_NOTIFICATION_ID = 101;
    public static final int DEFAULT_WIFI_SETTING_NOTIFICATION_ID = 102;
    /**
     * Equal to MAX_DATA_PACKET_SAMPLE_COUNT. Lowering the maximum below this value would leave the
     * builder default out of range.
     */
    public static final int DEFAULT_DATA_PACKET_SAMPLE_COUNT = 10000;

    /**
     * Required by Parcelable to recreate configs, and arrays of them, from a Parcel.
     */
    public static final Creator<RecordingConfig> CREATOR = new Creator<RecordingConfig>() {
        @Override public RecordingConfig createFromParcel(final Parcel in) {
            return new RecordingConfig(in);
        }

        @Override public RecordingConfig[] newArray(final int size) {
            return new RecordingConfig[size];
        }
    };

    private final boolean mLiteModeEnabled;
    private final int mForegroundNotificationId;
    private final int mLocationSettingNotificationId;
    private final int mWifiSettingNotificationId;
    private final Notification mForegroundNotification;
    private final Notification mLocationSettingNotification;
    private final Notification mWifiSettingNotification;
    private final int mForegroundNotificationIcon;
    private final int mDataPacketSampleCount;


    /**
     * Fields are copied from the builder at build time, so later setter calls do not change a
     * config already built. Notification objects are shared by reference, not duplicated.
     */
    private RecordingConfig(final Builder builder) {
        mLiteModeEnabled = builder.liteModeEnabled;
        mForegroundNotificationId = builder.foregroundNotificationId;
        mLocationSettingNotificationId = builder.locationSettingNotificationId;
        mWifiSettingNotificationId = builder.wifiSettingNotificationId;
        mForegroundNotification = builder.foregroundNotification;
        mLocationSettingNotification = builder.locationSettingNotification;
        mWifiSettingNotification = builder.wifiSettingNotification;
        mForegroundNotificationIcon = builder.foregroundNotificationIcon;
        mDataPacketSampleCount = builder.dataPacketSampleCount;
    }

    /**
     * Fields are read back by position, so this order must match writeToParcel exactly. Adding,
     * removing or reordering a field on one side only shifts every later read onto the wrong
     * bytes.
     */
    protected RecordingConfig(final Parcel in) {
        // The boolean travels as a single byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        mLiteModeEnabled = in.readByte() != 0;
        mForegroundNotificationId = in.readInt();
        mLocationSettingNotificationId = in.readInt();
        mWifiSettingNotificationId = in.readInt();
        // Unset notifications are null. writeParcelable records a null marker, and readParcelable
        // returns null for it, so null survives the round trip.
        mForegroundNotification = in.readParcelable(Notification.class.getClassLoader());
        mLocationSettingNotification = in.readParcelable(Notification.class.getClassLoader());
        mWifiSettingNotification = in.readParcelable(Notification.class.getClassLoader());
        mForegroundNotificationIcon = in.readInt();
        // Values read from a Parcel are not clamped or checked again. They are trusted to come
        // from writeToParcel of a built config.
        mDataPacketSampleCount = in.readInt();
    }


    public int getDataPacketSampleCount() {
        return mDataPacketSampleCount;
    }

    /**
     * Null unless a notification was set on the builder.
     */
    public Notification getForegroundNotification() {
        return mForegroundNotification;
    }

    public int getForegroundNotificationIcon() {
        return mForegroundNotificationIcon;
    }

    public int getForegroundNotificationId() {
        return mForegroundNotificationId;
    }

    public boolean getLiteModeEnabled() {
        return mLiteModeEnabled;
    }

    /**
     * Null unless a notification was set on the builder.
     */
    public Notification getLocationSettingNotification() {
        return mLocationSettingNotification;
    }

    public int getLocationSettingNotificationId() {
        return mLocationSettingNotificationId;
    }

    /**
     * Null unless a notification was set on the builder.
     */
    public Notification getWifiSettingNotification() {
        return mWifiSettingNotification;
    }

    public int getWifiSettingNotificationId() {
        return mWifiSettingNotificationId;
    }


    /**
     * Returns 0 because this class writes no file descriptors of its own into the Parcel.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Write order is the read contract for the Parcel constructor. Keep both lists in step:
     * boolean, three ids, three notifications, icon, sample count.
     */
    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeByte((byte) (mLiteModeEnabled ? 1 : 0));
        dest.writeInt(mForegroundNotificationId);
        dest.writeInt(mLocationSettingNotificationId);
        dest.writeInt(mWifiSettingNotificationId);
        dest.writeParcelable(mForegroundNotification, flags);
        dest.writeParcelable(mLocationSettingNotification, flags);
        dest.writeParcelable(mWifiSettingNotification, flags);
        dest.writeInt(mForegroundNotificationIcon);
        dest.writeInt(mDataPacketSampleCount);
    }


    @Override public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RecordingConfig)) {
            return false;
        }

        final RecordingConfig that = (RecordingConfig) o;

        if (mLiteModeEnabled != that.mLiteModeEnabled) {
            return false;
        }
        if (mForegroundNotificationId != that.mForegroundNotificationId) {
            return false;
        }
        if (mLocationSettingNotificationId != that.mLocationSettingNotificationId) {
            return false;
        }
        if (mWifiSettingNotificationId != that.mWifiSettingNotificationId) {
            return false;
        }
        // Notifications are compared with their own equals. Two configs whose notifications look
        // alike may therefore still be unequal, including a config and its copy read from a
        // Parcel.
        if (mForegroundNotification != null ? !mForegroundNotification.equals(that.mForegroundNotification)
                : that.mForegroundNotification != null) {
            return false;
        }
        if (mLocationSettingNotification != null ? !mLocationSettingNotification.equals(that.mLocationSettingNotification)
                : that.mLocationSettingNotification != null) {
            return false;
        }
        if (mWifiSettingNotification != null ? !mWifiSettingNotification.equals(that.mWifiSettingNotification)
                : that.mWifiSettingNotification != null) {
            return false;
        }
        if (mForegroundNotificationIcon != that.mForegroundNotificationIcon) {
            return false;
        }
        return mDataPacketSampleCount == that.mDataPacketSampleCount;
    }

    /**
     * Must cover the same fields as equals, so that equal configs always hash alike. Null
     * notifications contribute 0.
     */
    @Override public int hashCode() {
        int result = (mLiteModeEnabled ? 1 : 0);
        result = 31 * result + mForegroundNotificationId;
        result = 31 * result + mLocationSettingNotificationId;
        result = 31 * result + mWifiSettingNotificationId;
        result = 31 * result + (mForegroundNotification != null ? mForegroundNotification.hashCode() : 0);
        result = 31 * result + (mLocationSettingNotification != null ? mLocationSettingNotification.hashCode() : 0);
        result = 31 * result + (mWifiSettingNotification != null ? mWifiSettingNotification.hashCode() : 0);
        result = 31 * result + mForegroundNotificationIcon;
        result = 31 * result + mDataPacketSampleCount;
        return result;
    }

    @Override public String toString() {
        return "RecordingConfig{" +
                "mLiteModeEnabled=" + mLiteModeEnabled +
                ", mForegroundNotificationId=" + mForegroundNotificationId +
                ", mLocationSettingNotificationId=" + mLocationSettingNotificationId +
                ", mWifiSettingNotificationId=" + mWifiSettingNotificationId +
                ", mForegroundNotification=" + mForegroundNotification +
                ", mLocationSettingNotification=" + mLocationSettingNotification +
                ", mWifiSettingNotification=" + mWifiSettingNotification +
                ", mForegroundNotificationIcon=" + mForegroundNotificationIcon +
                ", mDataPacketSampleCount=" + mDataPacketSampleCount +
                '}';
    }


    /**
     * Builder for {@link RecordingConfig} instances.
     *
     * <p>The following fields can be set:</p>
     *
     * <ul>
     *     <li>Foreground service notification and its id</li>
     *     <li>Location setting notification and its id</li>
     *     <li>Wifi setting notification and its id</li>
     *     <li>Foreground service icon</li>
     *     <li>Data packet sample count, kept between
     *     {@link RecordingConfig#MIN_DATA_PACKET_SAMPLE_COUNT} and
     *     {@link RecordingConfig#MAX_DATA_PACKET_SAMPLE_COUNT}</li>
     * </ul>
     */
    public static class Builder {

        private boolean liteModeEnabled = false;
        private int foregroundNotificationId = DEFAULT_FOREGROUND_NOTIFICATION_ID;
        private int locationSettingNotificationId = DEFAULT_LOCATION_SETTING_NOTIFICATION_ID;
        private int wifiSettingNotificationId = DEFAULT_WIFI_SETTING_NOTIFICATION_ID;
        private Notification foregroundNotification = null;
        private Notification locationSettingNotification = null;
        private Notification wifiSettingNotification = null;
        private int foregroundNotificationIcon = R.drawable.ic_foreground;
        /**
         * This default skips the clamp in setDataPacketSampleCount. It must itself stay within
         * MIN_DATA_PACKET_SAMPLE_COUNT and MAX_DATA_PACKET_SAMPLE_COUNT; today it equals the
         * maximum, 10000.
         */
        private int dataPacketSampleCount = DEFAULT_DATA_PACKET_SAMPLE_COUNT;


        /* Setters */

        /**
         * Enables lite recording mode.
         */
        @Experimental
        public Builder lite() {
            // One-way switch: the builder has no way to turn lite mode back off once this is
            // called.
            this.liteModeEnabled = true;
            return this;
        }

        /**
         * Sets the number of location samples in a data packet. The value is clamped to
         * the range {@link RecordingConfig#MIN_DATA_PACKET_SAMPLE_COUNT} to
         * {@link RecordingConfig#MAX_DATA_PACKET_SAMPLE_COUNT}.
         *
         * @param sampleCount The amount of location samples in a data packet.
         * @return This builder.
         *
         * @see Builder
         */
        public Builder setDataPacketSampleCount(final int sampleCount) {
            // Only this setter bounds the count, so a config built without calling it keeps
            // DEFAULT_DATA_PACKET_SAMPLE_COUNT.
            this.dataPacketSampleCount = MathUtils.clamp(sampleCount, MIN_DATA_PACKET_SAMPLE_COUNT, MAX_DATA_PACKET_SAMPLE_COUNT);
            return this;
        }

        /**
         * Sets the notification to display when service is running in the foreground.
         *
         * @param notification The notification to show.
         * @return This builder.
         *
         * @see Builder
         */
        public Builder setForegroundNotification(final Notification notification) {
            this.foregroundNotification = notification;
            return this;
        }

        /**
         * Sets the icon to display in {@link android.app.Notification} when service runs
         * in the foreground.
         *
         * @param iconId The resource id of the icon representing service; must be at least 1.
         * @return This builder.
         *
         * @see Builder
         */
        public Builder setForegroundNotificationIcon(final int iconId) {
            // Resource id 0 means no resource on Android, so ids below 1 are refused before the
            // field is touched.
            Check.equalsOrLargerThan(iconId, "foregroundNotificationIcon", 1);
            this.foregroundNotificationIcon = iconId;
            return this;
        }

        /**
         * Sets the id reference of service foreground notification.
         *
         * @param notificationId The id reference of service foreground notification.
         * @return This builder.
         *
         * @see Builder
         */
        public Builder setForegroundNotificationId(final int notificationId) {
            this.foregroundNotificationId = notificationId;
            return this;
        }

        /**
         * Sets the notification to display when user needs to turn on/improve device's location
         * settings.
         *
         * @param notification The notification to show.
         * @return This builder.
         *
         * @see Builder
         */
        public Builder setLocationSettingNotification(final Notification notification) {
            this.locationSettingNotification = notification;
            return this;
        }

        /**
         * Sets the id reference of location settings notification.
         *
         * @param notificationId The id reference of location settings notification.
         * @return This builder.
         *
         * @see Builder
         */
        public Builder setLocationSettingNotificationId(final int notificationId) {
            this.locationSettingNotificationId = notificationId;
            return this;
        }

        /**
         * Sets the notification to display when user needs to turn on /improve device's wifi settings.
         *
         * @param notification The notification to show.
         * @return This builder.
         *
         * @see Builder
         */
        public Builder setWifiSettingNotification(final Notification notification) {
            this.wifiSettingNotification = notification;
            return this;
        }

        /**
         * Sets the id reference of wifi settings notification.
         *
         * @param notificationId The id reference of wifi settings notification.
         * @return This builder.
         *
         * @see Builder
         */
        public Builder setWifiSettingNotificationId(final int notificationId) {
            this.wifiSettingNotificationId = notificationId;
            return this;
        }


        /**
         * Builds the {@link RecordingConfig} object.
         *
         * @return A new {@link RecordingConfig} object, initialized with values from this builder.
         */
        public RecordingConfig build() {
            // Each call yields a new, independent config, so one builder can produce several
            // configs as settings change between calls.
            return new RecordingConfig(this);
        }

    }

}
