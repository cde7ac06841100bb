/*
 * Names the SQLite tables for tracking point storage, one constant per table, each derived from a
 * TrackingPoint type through getTableName. ProviderDatastore uses the same method to pick its
 * table. The nested interfaces form a hierarchy rooted at TrackingBaseColumns, which supplies the
 * _ID key from BaseColumns. Intermediate interfaces group related kinds, such as acceleration
 * sensors, Bluetooth and cell networks, and declare no table of their own.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.provider.BaseColumns;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Contract class for tracking point storage. Defines the tables in the SQLite
 * database for sensor data captured.
 */
public class StorageContract {

  /**
   * Table names are exactly TrackingPoint's type names, so a TABLE_NAME constant and the table a
   * datastore opens for the same type always match.
   */
  public static String getTableName(TrackingPoint.Type type) {
    return TrackingPoint.getTypeName(type);
  }

  /**
   * getRange takes the first and last _ID returned by its unordered select. query and delete(Pair)
   * then select the rows between those two ids, inclusive.
   */
  public interface TrackingBaseColumns extends BaseColumns {
    // using the BaseColumns._ID column as the primary key
  }

  /**
   * Grouping interface with no table; the accelerometer, gravity and user acceleration tables
   * extend it.
   */
  public interface AccelerationSensorTrackingBaseColumns extends TrackingBaseColumns {
  }

  public interface GpsTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.GPS);
  }

  public interface InfractionTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.INFRACTION);
  }

  public interface AppUsageTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.APP_USAGE);
  }

  public interface ActivityTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.ACTIVITY);
  }

  public interface DeviceContextTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.DEVICE_CONTEXT);
  }

  public interface StateTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.STATE);
  }

  /**
   * Grouping interface with no table. Bluetooth classic extends it directly, while the BLE
   * peripheral and beacon tables reach it through BleTrackingPointColumns.
   */
  public interface BluetoothTrackingPointColumns extends TrackingBaseColumns {
  }

  /**
   * Extends BleTrackingPointColumns, which is declared further down; the order of nested interface
   * declarations does not matter in Java.
   */
  public interface BlePeripheralTrackingPointColumns extends BleTrackingPointColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.BLE);
  }

  public interface BluetoothClassicTrackingPointColumns extends BluetoothTrackingPointColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.BLUETOOTH);
  }

  public interface BleTrackingPointColumns extends BluetoothTrackingPointColumns {
  }

  public interface BeaconTrackingPointColumns extends BleTrackingPointColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.BEACON);
  }

  public interface AccelerometerTrackingPointColumns extends AccelerationSensorTrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.ACCELEROMETER);
  }

  public interface GravityTrackingPointColumns extends AccelerationSensorTrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.GRAVITY);
  }

  public interface UserAccelerationTrackingPointColumns
          extends AccelerationSensorTrackingBaseColumns {
    String TABLE_NAME
            = StorageContract.getTableName(TrackingPoint.Type.USER_ACCELERATION);
  }

  public interface GyroscopeTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.GYROSCOPE);
  }

  public interface MagnetometerTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.MAGNETOMETER);
  }

  public interface CalibratedMagnetometerTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.CALIBRATED_MAGNETOMETER);
  }

  public interface QuaternionTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.QUATERNION);
  }

  public interface OrientationTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.ORIENTATION);
  }

  public interface PressureTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.PRESSURE);
  }

  /**
   * Redeclares TABLE_NAME, hiding the device context name it inherits. This interface's TABLE_NAME
   * therefore names the unattended recording table while it keeps the device context column
   * hierarchy.
   */
  public interface UnattendedRecordingTrackingPointColumns extends DeviceContextTrackingPointColumns {
    String TABLE_NAME
            = StorageContract.getTableName(TrackingPoint.Type.UNATTENDED_RECORDING);
  }

  public interface EventTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.EVENT);
  }

  public interface SurveyTrackingPointColumns extends TrackingBaseColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.SURVEY);
  }

  /**
   * Grouping root for the cell network tables. CDMA extends it directly, while LTE, GSM and WCDMA
   * share the common interface below.
   */
  public interface CellNetworkBaseTrackingPointColumns extends TrackingBaseColumns {
  }

  // Hybrid interface contain the commonalities between GSM, WCDMA and LTE
  public interface LteGsmWcdmaCommonTrackingPointColumns extends CellNetworkBaseTrackingPointColumns {
  }

  /**
   * GSM and WCDMA share this level; LTE stops one level up, at
   * LteGsmWcdmaCommonTrackingPointColumns.
   */
  public interface GsmWcdmaCommonTrackingPointColumns extends LteGsmWcdmaCommonTrackingPointColumns {
  }

  public interface CdmaNetworkTrackingPointColumns extends CellNetworkBaseTrackingPointColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.NETWORK_CDMA);
  }

  public interface LteNetworkTrackingPointColumns extends LteGsmWcdmaCommonTrackingPointColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.NETWORK_LTE);
  }

  public interface GsmNetworkTrackingPointColumns extends GsmWcdmaCommonTrackingPointColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.NETWORK_GSM);
  }

  public interface WcdmaNetworkTrackingPointColumns extends GsmWcdmaCommonTrackingPointColumns {
    String TABLE_NAME = StorageContract.getTableName(TrackingPoint.Type.NETWORK_WCDMA);
  }
}
