package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Pair;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Locally handles SQLite storage tracking points.
 */
public abstract class ProviderDatastore implements IDatastore {

  private static final String TAG = "ProviderDatastore";

  private final SQLiteOpenHelper mSQLiteOpenHelper;
  /**
   * Null until initialize() runs. Every other method uses it without a check, so initialize() must
   * come first, and after release() this handle is closed.
   */
  private SQLiteDatabase mSQLiteDatabase;
  /**
   * Guards every access to mSQLiteDatabase. insert(List) calls insert(TrackingPoint) while holding
   * it, which works because Java monitors are reentrant.
   */
  private final Object mSyncObject = new Object();
  private final String mTableName;

  /**
   * Constructor.
   *
   * @param sqLiteOpenHelper The SQLiteOpenHelper
   * @param trackingPointType The type of TrackingPoint
   */
  public ProviderDatastore(SQLiteOpenHelper sqLiteOpenHelper,
         TrackingPoint.Type trackingPointType) {
    mSQLiteOpenHelper = sqLiteOpenHelper;
    // The table name is derived from the point type, so each subclass reads and writes only its
    // own table.
    mTableName = StorageContract.getTableName(trackingPointType);
  }

  /**
   * Get Long column.
   *
   * @param cursor The cursor
   * @param column The column
   * @return Long
   */
  protected static long getLong(Cursor cursor, String column) {
    // The column must be in the cursor's result set, because getColumnIndex returns -1 for a
    // missing one. The other getters below follow the same rule.
    return cursor.getLong(cursor.getColumnIndex(column));
  }

  /**
   * Get Float column.
   *
   * @param cursor The cursor
   * @param column The column
   * @return Float
   */
  protected static float getFloat(Cursor cursor, String column) {
    return cursor.getFloat(cursor.getColumnIndex(column));
  }

  protected static int getInt(Cursor cursor, String column) {
    return cursor.getInt(cursor.getColumnIndex(column));
  }

  /**
   * Get Fixed Point column.
   *
   * @param cursor The cursor
   * @param column The column
   * @param fractionalBits The number of fraction bits
   * @return Fixed Point column value
   */
  protected static long getFixedFloat(Cursor cursor, String column, int fractionalBits) {
    return encodeFixedFloat(getFloat(cursor, column), fractionalBits);
  }

  /**
   * Get Fixed Point column.
   *
   * @param cursor The cursor
   * @param column The column
   * @return Fixed Point column value
   */
  protected static long getFixedFloat(Cursor cursor, String column) {
    // The default of 10 fraction bits gives steps of 1/1024, so 0.75 becomes 768.
    return getFixedFloat(cursor, column, 10);
  }

  /**
   * Get String column.
   *
   * @param cursor The cursor
   * @param column The column
   * @return String
   */
  protected static String getString(Cursor cursor, String column) {
    return cursor.getString(cursor.getColumnIndex(column));
  }

  protected static String serialize(Map<String, Object> map) {
    // Only non-empty String keys are kept, and only with boxed primitive or String values. Any
    // other value, including null, is logged and dropped rather than failing the whole map. An
    // empty map gives "{}".
    JSONObject jsonObject = new JSONObject();
    for (Map.Entry entry : map.entrySet()) {
      if (!TextUtils.isEmpty((CharSequence) entry.getKey()) && entry.getKey() != null) {
        try {
          if (entry.getValue() instanceof Boolean
                || entry.getValue() instanceof Byte
                || entry.getValue() instanceof Short
                || entry.getValue() instanceof Integer
                || entry.getValue() instanceof Long
                || entry.getValue() instanceof Float
                || entry.getValue() instanceof Double
                || entry.getValue() instanceof String) {
            jsonObject.put((String) entry.getKey(), entry.getValue());
          } else {
            Logger.e(TAG, "Unsupported type. key=%s", entry.getKey());
          }
        } catch (JSONException e) {
          // org.json rejects NaN and infinite doubles here. Such an entry is dropped and the
          // remaining entries are still written.
          Logger.e(TAG, e, "Serialization error.");
        }
      }
    }

    return jsonObject.toString();
  }

  protected static Map<String, Object> deserialize(Cursor cursor, String column) {
    // A null or empty column and unparsable JSON both yield an empty map, never null. Numbers come
    // back as the types the JSON parser picks, so a stored Float or Short may not return as the
    // same class.
    Map<String, Object> values = new HashMap<>();
    String string = getString(cursor, column);

    if (!TextUtils.isEmpty(string)) {
      try {
        JSONObject jsonObject = new JSONObject(string);
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
          String key = iterator.next();
          values.put(key, jsonObject.get(key));
        }
      } catch (JSONException e) {
        Logger.e(TAG, e, "Deserialization error.");
      }
    }

    return values;
  }

  /**
   * Encodes a number as a fixed point value, rounded to the nearest step.
   *
   * @param number The number
   * @param fractionBits The number of fraction bits
   * @return Fixed Point value
   */
  public static long encodeFixedFloat(double number, int fractionBits) {
    // `+` binds tighter than `<<`, so this is 1 / 2^(fractionBits + 1), half of one step. Both
    // shifts are on int, so fractionBits must stay at or below 29 for the shifts to stay positive.
    double error = 1 / ((double) (1 << fractionBits + 1));
    // The cast below truncates toward zero, so the half step is added away from zero to round to
    // the nearest step. With 4 bits, -0.3 gives (-0.3 - 0.03125) * 16 = -5.3, which truncates to
    // -5. 0.3 gives 5.3, which truncates to 5.
    if (number < 0.0) {
      error *= -1;
    }
    return (long) ((number + error) * (1 << fractionBits));
  }

  @Override
  public void initialize() {
    synchronized (mSyncObject) {
      // Opens or creates the database through the helper. This must run before any insert, query
      // or delete.
      mSQLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();
    }
  }

  @Override
  public long insert(TrackingPoint trackingPoint) {
    synchronized (mSyncObject) {
      ContentValues contentValues = getValues(trackingPoint);
      // A point whose values are null or empty is skipped and reported as -1.
      // SQLiteDatabase.insert also returns -1 on failure, so callers see a single failure code.
      if (contentValues != null && contentValues.size() > 0) {
        return mSQLiteDatabase.insert(mTableName, null, getValues(trackingPoint));
      } else {
        return -1;
      }
    }
  }

  @Override
  public int insert(List<TrackingPoint> trackingPoints) {
    synchronized (mSyncObject) {
      int inserted = 0;
      // All rows go in one transaction, and it is committed even when some points fail. The count
      // includes only rows whose insert did not return -1. An empty list returns 0.
      mSQLiteDatabase.beginTransaction();

      try {
        for (TrackingPoint point : trackingPoints) {
          if (insert(point) != -1) {
            inserted++;
          }
        }

        mSQLiteDatabase.setTransactionSuccessful();
      } finally {
        mSQLiteDatabase.endTransaction();
      }

      return inserted;
    }
  }

  @Override
  public int delete(long fromTimestampMs, long toTimestampMs) {
    synchronized (mSyncObject) {
      // Both bounds are exclusive, so rows stamped exactly at fromTimestampMs or toTimestampMs
      // stay. Values are compared in the unit stored in time_unix_epoch, which SensorDatastore
      // writes in milliseconds.
      final String where = "time_unix_epoch" + " > ?"
              + " AND " + "time_unix_epoch" + " < ?";
      final String[] whereArgs = new String[]{String.valueOf(fromTimestampMs),
              String.valueOf(toTimestampMs)};
      return mSQLiteDatabase.delete(mTableName, where, whereArgs);
    }
  }

  @Override
  public Pair<Integer, Integer> getRange() {
    synchronized (mSyncObject) {
      int min = 0;
      int max = 0;
      // Takes the first and last _id in the order the query returns rows, without an ORDER BY. An
      // empty table gives (0, 0).
      String query = "SELECT " + StorageContract.TrackingBaseColumns._ID + " FROM " + mTableName;
      Cursor cursor = mSQLiteDatabase.rawQuery(query, new String[0]);
      try {
        if (cursor.moveToFirst()) {
          min = cursor.getInt(cursor.getColumnIndex(StorageContract.TrackingBaseColumns._ID));
        }
        if (cursor.moveToLast()) {
          max = cursor.getInt(cursor.getColumnIndex(StorageContract.TrackingBaseColumns._ID));
        }
      } finally {
        cursor.close();
      }
      return new Pair<>(min, max);
    }
  }

  @Override
  public List<TrackingDictionary> query(Pair<Integer, Integer> range, boolean useFixedPoint) {
    synchronized (mSyncObject) {
      List<TrackingDictionary> values = new ArrayList<>();
      // Both ends are inclusive, matching delete(Pair), so a range from getRange can be read and
      // then deleted. The literal "_id" must match BaseColumns._ID.
      String query = String.format(Locale.US, "SELECT * FROM %s WHERE _id >= %d AND _id <= %d",
              mTableName, range.first, range.second);
      Cursor cursor = mSQLiteDatabase.rawQuery(query, new String[0]);

      try {
        while (cursor.moveToNext()) {
          values.add(getDictionary(cursor, useFixedPoint));
        }
      } finally {
        cursor.close();
      }

      return values;
    }
  }

  @Override
  public int delete(Pair<Integer, Integer> range) {
    synchronized (mSyncObject) {
      // BETWEEN includes both ends, the same as the query above.
      final String where = StorageContract.TrackingBaseColumns._ID + " BETWEEN ? AND ?";
      final String[] whereArgs = new String[]{String.valueOf(range.first),
              String.valueOf(range.second)};
      return mSQLiteDatabase.delete(mTableName, where, whereArgs);
    }
  }

  @Override
  public int deleteAll() {
    synchronized (mSyncObject) {
      return mSQLiteDatabase.delete(mTableName, null, null);
    }
  }

  @Override
  public void release() {
    synchronized (mSyncObject) {
      // Closes the database before the helper. initialize() must run again before further use.
      mSQLiteDatabase.close();
      mSQLiteOpenHelper.close();
    }
  }

  /**
   * Gets a TrackingDictionary from the Cursor. Fixed point if <code>useFixedPoint</code>
   * is <code>true</code>.
   *
   * @param cursor The Cursor
   * @param useFixedPoint Use Fixed Point numbers
   * @return The TrackingDictionary
   */
  protected abstract TrackingDictionary getDictionary(Cursor cursor, boolean useFixedPoint);

  /**
   * Fills out the ContentValues using the values provided by the TrackingPoint.
   *
   * @param trackingPoint The TrackingPoint
   * @return The ContentValues
   */
  protected abstract ContentValues getValues(TrackingPoint trackingPoint);
}
