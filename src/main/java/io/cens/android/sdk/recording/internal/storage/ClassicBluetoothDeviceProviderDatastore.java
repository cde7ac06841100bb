/*
 * Stores classic Bluetooth devices for the BLUETOOTH provider type, adding a device class column
 * to the shared Bluetooth mapping. The class is kept as the raw integer from the device. It is
 * turned into a readable name only when a row is read, through a fixed lookup table shared by all
 * instances.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.bluetooth.CensioClassicBluetoothDevice;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * Datastore for the BLUETOOTH SensorType.
 */
public class ClassicBluetoothDeviceProviderDatastore extends BluetoothProviderDatastore {

    /**
     * Maps integer device class codes to the names put into dictionaries. It is built once in the
     * instance initializer of an anonymous HashMap subclass and, in this class, only read
     * afterwards. Codes missing here fall back to UNCATEGORIZED in getDictionary.
     */
    private static final Map<Integer, String> DEVICE_CLASSES = new HashMap<Integer, String>() {
        {
            put(0x100, "COMPUTER_UNCATEGORIZED");
            put(0x104, "COMPUTER_DESKTOP");
            put(0x108, "COMPUTER_SERVER");
            put(0x10C, "COMPUTER_LAPTOP");
            put(0x110, "COMPUTER_HANDHELD_PC_PDA");
            put(0x114, "COMPUTER_PALM_SIZE_PC_PDA");
            put(0x118, "COMPUTER_WEARABLE");
            put(0x200, "PHONE_UNCATEGORIZED");
            put(0x204, "PHONE_CELLULAR");
            put(0x208, "PHONE_CORDLESS");
            put(0x20C, "PHONE_SMART");
            put(0x210, "PHONE_MODEM_OR_GATEWAY");
            put(0x214, "PHONE_ISDN");
            put(0x400, "AUDIO_VIDEO_UNCATEGORIZED");
            put(0x404, "AUDIO_VIDEO_WEARABLE_HEADSET");
            put(0x408, "AUDIO_VIDEO_HANDSFREE");
            put(0x410, "AUDIO_VIDEO_MICROPHONE");
            put(0x414, "AUDIO_VIDEO_LOUDSPEAKER");
            put(0x418, "AUDIO_VIDEO_HEADPHONES");
            put(0x41C, "AUDIO_VIDEO_PORTABLE_AUDIO");
            put(0x420, "AUDIO_VIDEO_CAR_AUDIO");
            put(0x424, "AUDIO_VIDEO_SET_TOP_BOX");
            put(0x428, "AUDIO_VIDEO_HIFI_AUDIO");
            put(0x42C, "AUDIO_VIDEO_VCR");
            put(0x430, "AUDIO_VIDEO_VIDEO_CAMERA");
            put(0x434, "AUDIO_VIDEO_CAMCORDER");
            put(0x438, "AUDIO_VIDEO_VIDEO_MONITOR");
            put(0x43C, "AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER");
            put(0x440, "AUDIO_VIDEO_VIDEO_CONFERENCING");
            put(0x448, "AUDIO_VIDEO_VIDEO_GAMING_TOY");
            put(0x700, "WEARABLE_UNCATEGORIZED");
            put(0x704, "WEARABLE_WRIST_WATCH");
            put(0x708, "WEARABLE_PAGER");
            put(0x70C, "WEARABLE_JACKET");
            put(0x710, "WEARABLE_HELMET");
            put(0x714, "WEARABLE_GLASSES");
            put(0x800, "TOY_UNCATEGORIZED");
            put(0x804, "TOY_ROBOT");
            put(0x808, "TOY_VEHICLE");
            put(0x80C, "TOY_DOLL_ACTION_FIGURE");
            put(0x810, "TOY_CONTROLLER");
            put(0x814, "TOY_GAME");
            put(0x900, "HEALTH_UNCATEGORIZED");
            put(0x904, "HEALTH_BLOOD_PRESSURE");
            put(0x908, "HEALTH_THERMOMETER");
            put(0x90C, "HEALTH_WEIGHING");
            put(0x910, "HEALTH_GLUCOSE");
            put(0x914, "HEALTH_PULSE_OXIMETER");
            put(0x918, "HEALTH_PULSE_RATE");
            put(0x91C, "HEALTH_DATA_DISPLAY");
        }
    };

    /**
     * Fixes the provider type to BLUETOOTH; the static table is shared by every instance.
     */
    public ClassicBluetoothDeviceProviderDatastore(SQLiteOpenHelper databaseHelper) {
        super(databaseHelper, TrackingPoint.Type.BLUETOOTH);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
        TrackingDictionary dictionary = super.getDictionary(cursor, useFixedInt);
        // The raw code is matched exactly against the table keys, with no masking. Example: 0x20C
        // yields PHONE_SMART, while a code absent from the table, such as 0x0, yields
        // UNCATEGORIZED.
        int deviceClass = getInt(cursor, "device_class");
        // Checking containsKey before get keeps a missing code from putting null into the
        // dictionary.
        dictionary.put("device_class", DEVICE_CLASSES.containsKey(deviceClass)
                ? DEVICE_CLASSES.get(deviceClass) : "UNCATEGORIZED");
        return dictionary;
    }

    @Override
    protected ContentValues getValues(TrackingPoint trackingPoint) {
        ContentValues values = super.getValues(trackingPoint);
        // The device must be a CensioClassicBluetoothDevice, otherwise the cast throws
        // ClassCastException; the integer from getDeviceClass is written unchanged.
        CensioClassicBluetoothDevice device
                = (CensioClassicBluetoothDevice) trackingPoint.getBluetoothPoint().getDevice();
        values.put("device_class", device.getDeviceClass());
        return values;
    }
}
