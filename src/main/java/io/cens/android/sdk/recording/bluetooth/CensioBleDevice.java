package io.cens.android.sdk.recording.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import io.cens.android.sdk.core.annotations.Beta;

/**
 * Summarizes important details about a generic BLE device found during a Bluetooth Low Energy scan.
 */
@Beta
public class CensioBleDevice extends CensioBluetoothDevice implements Parcelable {

    /**
     * Android uses this to rebuild instances. The class adds no fields, so the Parcel holds only
     * name and address.
     */
    public static final Creator<CensioBleDevice> CREATOR = new Creator<CensioBleDevice>() {
        @Override
        public CensioBleDevice createFromParcel(Parcel in) {
            return new CensioBleDevice(in);
        }

        @Override
        public CensioBleDevice[] newArray(int size) {
            return new CensioBleDevice[size];
        }
    };

    /**
     * Called by {@link Creator#createFromParcel(Parcel)}.
     */
    protected CensioBleDevice(Parcel in) {
        super(in);
    }

    /**
     * Package-private. The factory uses it when the scan record does not parse as a beacon.
     */
    CensioBleDevice(String name, String address) {
        super(name, address);
    }
}
