/*
 * Holds the name and hardware address of a discovered Bluetooth device as an immutable, parcelable
 * base for the classic and BLE device types. Construction normalizes both fields. Equality,
 * hashing and parceling all use the same two fields in name-then-address order, and subclasses
 * append their own fields after calling super.
 */
package io.cens.android.sdk.recording.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Summarizes important details about an arbitrary Bluetooth device found during a scan.
 */
public abstract class CensioBluetoothDevice implements Parcelable {

    private final String mName;
    private final String mAddress;

    /**
     * Reads name, then address, in the exact order writeToParcel writes them; swapping either side
     * would exchange the two fields.
     */
    protected CensioBluetoothDevice(Parcel in) {
        mName = in.readString();
        mAddress = in.readString();
    }

    /**
     * A null or empty name becomes "" so that direct construction never yields a null name. The
     * address must be non-null or toUpperCase throws. Locale.US turns "aa:bb" into "AA:BB" on any
     * device locale.
     */
    CensioBluetoothDevice(String name, String address) {
        mName = TextUtils.isEmpty(name) ? "" : name;
        mAddress = address.toUpperCase(Locale.US);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CensioBluetoothDevice)) return false;

        CensioBluetoothDevice that = (CensioBluetoothDevice) o;

        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        return mAddress != null ? mAddress.equals(that.mAddress) : that.mAddress == null;

    }

    /**
     * Returns the address of this {@link CensioBluetoothDevice} instance.
     *
     * @return The Bluetooth hardware address.
     */
    public String getAddress() {
        return mAddress;
    }

    /**
     * Returns the name of this {@link CensioBluetoothDevice} instance.
     *
     * @return The device name.
     */
    public String getName() {
        return mName;
    }

    @Override
    public int hashCode() {
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mAddress != null ? mAddress.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CensioBluetoothDevice{" +
                "mName='" + mName + '\'' +
                ", mAddress='" + mAddress + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mAddress);
    }
}
