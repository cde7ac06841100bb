package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.tracking.TrackingStateEnum;

/**
 * Base SQLite storage for tracking points that carry a timestamp and a tracking state.
 */
public abstract class SensorDatastore extends ProviderDatastore {
  /**
   * Constructor.
   * @param sqLiteOpenHelper The SQLiteOpenHelper
   * @param trackingPointType The type of TrackingPoint
   */
  public SensorDatastore(SQLiteOpenHelper sqLiteOpenHelper,
                         TrackingPoint.Type trackingPointType) {
    super(sqLiteOpenHelper, trackingPointType);
  }

  /**
   * Lite mode and the STARTED, PAUSED and FINISHED states record the state name as it is.
   * Otherwise a null state is recorded as STARTED, and any other state becomes POWER_SAVING while
   * the battery is low.
   */
  private static String getTrackingState(TrackingPoint trackingPoint) {
    // if on lite-mode or started, paused or finished, use the current state of the lib
    if ((KitManager.getInstance().getConfig().getLiteModeEnabled()
            && trackingPoint.getTrackingContext().getState() != null)
            || trackingPoint.getTrackingContext().getState() == TrackingStateEnum.STARTED
            || trackingPoint.getTrackingContext().getState() == TrackingStateEnum.PAUSED
            || trackingPoint.getTrackingContext().getState() == TrackingStateEnum.FINISHED) {
      return trackingPoint.getTrackingContext().getState().name();
    }
    // otherwise report power saving while the battery is low
    return (trackingPoint.getTrackingContext().getState() != null)
            ? (trackingPoint.getTrackingContext().isBatteryLow())
            ? "POWER_SAVING"
            : trackingPoint.getTrackingContext().getState().name()
            : TrackingStateEnum.STARTED.name();
  }

  @Override
  protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedPoint) {
    TrackingDictionary dictionary = new TrackingDictionary();
    // Stored milliseconds are sent as seconds. With 11 fraction bits, 1500 ms becomes 1.5 s, which
    // is encoded as 3072.
    double timestamp = getLong(cursor, "time_unix_epoch");
    double seconds = (timestamp / 1000d);

    dictionary.put("time_unix_epoch",
            useFixedPoint ? (Object) encodeFixedFloat(seconds, 11) : seconds);

    dictionary.put("tracking_state", getString(cursor, "tracking_state"));
    return dictionary;
  }

  @Override
  protected ContentValues getValues(TrackingPoint trackingPoint) {
    ContentValues values = new ContentValues();

    // Stored in milliseconds, and delete(from, to) compares against this column.
    values.put("time_unix_epoch", trackingPoint.getTimestampMs());
    values.put("tracking_state", getTrackingState(trackingPoint));
    return values;
  }
}
