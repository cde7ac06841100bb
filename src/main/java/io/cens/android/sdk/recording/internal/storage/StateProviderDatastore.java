/*
 * Stores state rows that add, to SensorDatastore's timestamp and tracking state, the last event as
 * the reason, the geofence center, accuracy and radius, and the battery level. getValues builds a
 * row from the point's tracking context and the kit's tracking features. getDictionary reads the
 * row back, with fixed point numbers or plain floats depending on its flag.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Helper for storing State readings in an SQLite datastore.
 */
public class StateProviderDatastore extends SensorDatastore {
  /**
   * Constructor.
   * @param sqLiteOpenHelper The SQLiteOpenHelper
   */
  public StateProviderDatastore(SQLiteOpenHelper sqLiteOpenHelper) {
    super(sqLiteOpenHelper, TrackingPoint.Type.STATE);
  }

  /**
   * Rows without a usable geofence center store 0 for both coordinates rather than leaving the
   * columns empty.
   */
  private static void addNullGeofence(ContentValues values) {
    addGeofence(values, 0, 0);
  }

  private static void addGeofence(ContentValues values, double lat, double lon) {
    values.put("geofence_latitude", lat);
    values.put("geofence_longitude", lon);
  }

  @Override
  protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedPoint) {
    TrackingDictionary dictionary = super.getDictionary(cursor, useFixedPoint);

    dictionary.put("reason", getString(cursor, "reason"));

    // The coordinates are read as floats in both modes; only the fields below switch to fixed
    // point.
    dictionary.put("geofence_latitude", getFloat(cursor, "geofence_latitude"));
    dictionary.put("geofence_longitude", getFloat(cursor, "geofence_longitude"));

    if (useFixedPoint) {
      // Accuracy and radius use four fraction bits: 2.5 becomes (2.5 + 1/32) * 16 = 40.5, which is
      // truncated to 40. Battery level uses the default 10 bits, so 0.75 becomes 768.
      dictionary.put("geofence_horizontal_accuracy",
              getFixedFloat(cursor, "geofence_horizontal_accuracy", 4));
      dictionary.put("geofence_radius",
              getFixedFloat(cursor, "geofence_radius", 4));
      dictionary.put("battery_level",
              getFixedFloat(cursor, "battery_level"));
    } else {
      dictionary.put("geofence_horizontal_accuracy",
              getFloat(cursor, "geofence_horizontal_accuracy"));
      dictionary.put("geofence_radius",
              getFloat(cursor, "geofence_radius"));
      dictionary.put("battery_level",
              getFloat(cursor, "battery_level"));
    }

    return dictionary;
  }

  @Override
  protected ContentValues getValues(TrackingPoint trackingPoint) {
    ContentValues values = super.getValues(trackingPoint);

    // default to BOOT when no event has been recorded yet
    values.put("reason",
            (trackingPoint.getTrackingContext().getLastEvent() != null)
                    ? trackingPoint.getTrackingContext().getLastEvent().name()
                    : "BOOT");
    // A null pair and a null coordinate inside the pair both fall back to the 0, 0 center.
    Pair<Double, Double> geofenceLatLng
            = trackingPoint.getTrackingContext().getGeofenceCenter();
    if (geofenceLatLng != null) {
      Double latitude = geofenceLatLng.first;
      Double longitude = geofenceLatLng.second;
      if (latitude != null && longitude != null) {
        addGeofence(values, latitude, longitude);
      } else {
        addNullGeofence(values);
      }
    } else {
      addNullGeofence(values);
    }

    values.put("geofence_horizontal_accuracy",
            Float.valueOf(trackingPoint.getTrackingContext().getGeofenceAccuracy()));

    // The radius comes from the kit's current tracking features at insert time, not from the point
    // itself.
    values.put("geofence_radius",
            Float.valueOf(KitManager.getInstance().getTrackingFeatures().getGeofenceRadiusMeters()));
    values.put("battery_level",
            Float.valueOf(trackingPoint.getBatteryLevel()));

    return values;
  }
}
