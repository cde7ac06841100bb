/*
 * Extends the shared name-and-address device record with the integer Bluetooth device class of a
 * classic device. The class value takes part in equality, hashing, toString and parceling, each
 * time after super has handled the base fields.
 */
package io.cens.android.sdk.recording.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import io.cens.android.sdk.core.annotations.Beta;

/**
 * Simple Pojo that represents a discovered Bluetooth classic device.
 */
@Beta
public class CensioClassicBluetoothDevice extends CensioBluetoothDevice implements Parcelable {

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<CensioClassicBluetoothDevice> CREATOR = new Creator<CensioClassicBluetoothDevice>() {
        @Override
        public CensioClassicBluetoothDevice createFromParcel(Parcel in) {
            return new CensioClassicBluetoothDevice(in);
        }

        @Override
        public CensioClassicBluetoothDevice[] newArray(int size) {
            return new CensioClassicBluetoothDevice[size];
        }
    };

    private final int mDeviceClass;

    /**
     * Called by {@link Parcelable.Creator#createFromParcel(Parcel)}.
     */
    protected CensioClassicBluetoothDevice(Parcel in) {
        super(in);
        // Must come after super(in) to match writeToParcel, which writes the device class after
        // the base name and address.
        mDeviceClass = in.readInt();
    }

    CensioClassicBluetoothDevice(String name, String address, int deviceClass) {
        super(name, address);
        mDeviceClass = deviceClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CensioClassicBluetoothDevice)) return false;
        // super.equals compares name and address first; two devices then differ only if their
        // device class values differ.
        if (!super.equals(o)) return false;

        CensioClassicBluetoothDevice that = (CensioClassicBluetoothDevice) o;

        return mDeviceClass == that.mDeviceClass;

    }

    /**
     * Returns the Bluetooth device class of this {@link CensioClassicBluetoothDevice} instance. This
     * value is only available on Bluetooth classic devices.
     *
     * @return The Bluetooth device class
     */
    public int getDeviceClass() {
        return mDeviceClass;
    }

    @Override
    public int hashCode() {
        // Folds the class into the base hash with the same multiplier of 31, so equal devices
        // always hash alike.
        int result = super.hashCode();
        result = 31 * result + mDeviceClass;
        return result;
    }

    @Override
    public String toString() {
        return "CensioClassicBluetoothDevice{" +
                "mDeviceClass=" + mDeviceClass +
                "} " + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mDeviceClass);
    }
}
