package io.cens.android.sdk.recording.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import io.cens.android.sdk.core.annotations.Beta;

/**
 * Summarizes important details about a BLE beacon device found during a Bluetooth Low Energy scan.
 */
@Beta
public class CensioBeacon extends CensioBleDevice implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Creator<CensioBeacon> CREATOR = new Creator<CensioBeacon>() {
        @Override
        public CensioBeacon createFromParcel(Parcel in) {
            return new CensioBeacon(in);
        }

        @Override
        public CensioBeacon[] newArray(int size) {
            return new CensioBeacon[size];
        }
    };

    private final String mUUID;
    private final int mMajor;
    private final int mMinor;

    /**
     * Called by {@link Parcelable.Creator#createFromParcel(Parcel)}.
     */
    protected CensioBeacon(Parcel in) {
        // Reads must follow the order used by writeToParcel: base name and address first, then
        // UUID, major and minor.
        super(in);
        mUUID = in.readString();
        mMajor = in.readInt();
        mMinor = in.readInt();
    }

    /**
     * Package-private, so instances come from BluetoothDeviceFactory or a Parcel.
     */
    CensioBeacon(String name, String address, String uuid, int major, int minor) {
        super(name, address);
        mUUID = uuid;
        mMajor = major;
        mMinor = minor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CensioBeacon)) return false;
        // Name and address are compared by the base class; beacon fields are checked on top.
        if (!super.equals(o)) return false;

        CensioBeacon that = (CensioBeacon) o;

        if (mMajor != that.mMajor) return false;
        if (mMinor != that.mMinor) return false;
        // A UUID read back from a Parcel may be null, so both null counts as equal.
        return mUUID != null ? mUUID.equals(that.mUUID) : that.mUUID == null;

    }

    /**
     * Gets the Major value of this {@link CensioBeacon} instance.
     * <p>
     * The major value is a 16-bit unsigned int defined by the beacon advertisement packet.
     *
     * @return An integer value between 0 and 65535 (both inclusive)
     */
    public int getMajor() {
        return mMajor;
    }

    /**
     * Gets the Minor value of this {@link CensioBeacon} instance.
     * <p>
     * The minor value is a 16-bit unsigned int defined by the beacon advertisement packet.
     *
     * @return An integer value between 0 and 65535 (both inclusive)
     */
    public int getMinor() {
        return mMinor;
    }

    /**
     * Gets the UUID of this {@link CensioBeacon} instance.
     * <p>
     * The UUID is a 16-byte standard format identifier defined by the beacon advertisement packet.
     * </p>
     *
     * @return A Hexadecimal representation of the 16 byte UUID value.
     */
    public String getUUID() {
        return mUUID;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal beacons hash alike.
        int result = super.hashCode();
        result = 31 * result + (mUUID != null ? mUUID.hashCode() : 0);
        result = 31 * result + mMajor;
        result = 31 * result + mMinor;
        return result;
    }

    @Override
    public String toString() {
        return "CensioBeacon{" +
                "mUUID='" + mUUID + '\'' +
                ", mMajor=" + mMajor +
                ", mMinor=" + mMinor +
                "} " + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so the Parcel constructor can read them back in the same
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(mUUID);
        dest.writeInt(mMajor);
        dest.writeInt(mMinor);
    }
}
