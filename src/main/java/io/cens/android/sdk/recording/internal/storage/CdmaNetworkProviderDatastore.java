/*
 * Extends the cell network row mapping with CDMA fields for the NETWORK_CDMA provider type.
 * getValues writes every field from the point's TrackingCellInfo unchanged. getDictionary reads
 * them back and filters some through addIfValid.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingCellInfo;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Datastore for the NETWORK_CDMA SensorType.
 */
public class CdmaNetworkProviderDatastore extends CellNetworkProviderDatastore {

    /**
     * Construct a new CdmaNetworkProviderDatastore.
     *
     * @param databaseHelper - The database helper to use for this provider
     */
    public CdmaNetworkProviderDatastore(SQLiteOpenHelper databaseHelper) {
        super(databaseHelper, TrackingPoint.Type.NETWORK_CDMA);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
        TrackingDictionary dictionary = super.getDictionary(cursor, useFixedInt);
        dictionary.put("base_id", getInt(cursor, "base_id"));
        // addIfValid omits a key whose stored value is Integer.MAX_VALUE, so ecio, evdo_ecio,
        // evdo_rssi and snr may be absent, while base_id, the coordinates, network_id and
        // system_id are always present.
        addIfValid(dictionary, cursor, "ecio");
        addIfValid(dictionary, cursor, "evdo_ecio");
        addIfValid(dictionary, cursor, "evdo_rssi");
        // The CDMA coordinates stay as the stored integers; no scaling happens here.
        dictionary.put("cdma_latitude", getInt(cursor, "cdma_latitude"));
        dictionary.put("cdma_longitude", getInt(cursor, "cdma_longitude"));
        dictionary.put("network_id", getInt(cursor, "network_id"));
        addIfValid(dictionary, cursor, "snr");
        dictionary.put("system_id", getInt(cursor, "system_id"));
        return dictionary;
    }

    @Override
    protected ContentValues getValues(TrackingPoint trackingPoint) {
        // Gets the basic ContentValues out
        ContentValues values = super.getValues(trackingPoint);
        // Adds the CDMA specific values
        TrackingCellInfo cellInfo = trackingPoint.getCellInfo();
        // Values are written unfiltered, including any Integer.MAX_VALUE; filtering happens only
        // when the row is read back. Example: an snr of Integer.MAX_VALUE is stored, then left out
        // of the dictionary.
        values.put("base_id", cellInfo.getBaseId());
        values.put("ecio", cellInfo.getEcio());
        values.put("evdo_ecio", cellInfo.getEvdoEcio());
        values.put("evdo_rssi", cellInfo.getEvdoRssi());
        values.put("cdma_latitude", cellInfo.getCdmaLatitude());
        values.put("cdma_longitude", cellInfo.getCdmaLongitude());
        values.put("network_id", cellInfo.getNetworkId());
        values.put("snr", cellInfo.getSnr());
        values.put("system_id", cellInfo.getSystemId());
        return values;
    }
}
