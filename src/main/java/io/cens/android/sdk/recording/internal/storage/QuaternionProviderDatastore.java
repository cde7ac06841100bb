/*
 * Stores quaternion sensor readings as four float columns, q_w, q_x, q_y and q_z, on top of the
 * timestamp and tracking state that SensorDatastore writes and reads. getValues fills a row from a
 * point's sensor sample, and getDictionary turns a row back into a dictionary, either as floats or
 * as fixed point values.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Locally handles SQLite storage for quaternion tracking point.
 */
public class QuaternionProviderDatastore extends SensorDatastore {

  /**
   * Constructor.
   * @param sqLiteOpenHelper The SQLiteOpenHelper
   */
  public QuaternionProviderDatastore(SQLiteOpenHelper sqLiteOpenHelper) {
    super(sqLiteOpenHelper, TrackingPoint.Type.QUATERNION);
  }

  @Override
  protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedPoint) {
    TrackingDictionary dictionary = super.getDictionary(cursor, useFixedPoint);

    if (useFixedPoint) {
      // Uses 16 fraction bits: 0.5 becomes (0.5 + 1/131072) * 65536 = 32768.5, which is truncated
      // to 32768.
      dictionary.put("q_w", getFixedFloat(cursor, "q_w", 4 * 4));
      dictionary.put("q_x", getFixedFloat(cursor, "q_x", 4 * 4));
      dictionary.put("q_y", getFixedFloat(cursor, "q_y", 4 * 4));
      dictionary.put("q_z", getFixedFloat(cursor, "q_z", 4 * 4));
    } else {
      dictionary.put("q_w", getFloat(cursor, "q_w"));
      dictionary.put("q_x", getFloat(cursor, "q_x"));
      dictionary.put("q_y", getFloat(cursor, "q_y"));
      dictionary.put("q_z", getFloat(cursor, "q_z"));
    }
    return dictionary;
  }

  @Override
  protected ContentValues getValues(TrackingPoint trackingPoint) {
    ContentValues values = super.getValues(trackingPoint);

    // Sample indexes 0 to 3 map to w, x, y and z. A shorter sample stores 0 for each missing
    // component, so a three-value sample gets q_z = 0.
    values.put("q_w",
        trackingPoint.getSensorSample().length > 0 ? trackingPoint.getSensorSample()[0] : 0.0F);
    values.put("q_x",
        trackingPoint.getSensorSample().length > 1 ? trackingPoint.getSensorSample()[1] : 0.0F);
    values.put("q_y",
        trackingPoint.getSensorSample().length > 2 ? trackingPoint.getSensorSample()[2] : 0.0F);
    values.put("q_z",
        trackingPoint.getSensorSample().length > 3 ? trackingPoint.getSensorSample()[3] : 0.0F);

    return values;
  }
}
