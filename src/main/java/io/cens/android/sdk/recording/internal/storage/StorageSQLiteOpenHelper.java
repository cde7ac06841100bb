/*
 * Builds the SQLite schema for recorded tracking points, with one table per point kind. Each table
 * starts with an autoincrement _id and shared time and tracking columns. Android's
 * SQLiteOpenHelper drives the class: the constructor gives the database file name and schema
 * version, onCreate runs the CREATE TABLE string from each of the 25 private builders when the
 * file is new, and onUpgrade drops those same 25 tables and calls onCreate again. The builders
 * only return SQL strings and hold no state. The one link between the parts is that each table
 * name comes from a StorageContract constant, and every table must appear in both the onCreate
 * list and the onUpgrade list.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;

/**
 * Helper for creating and upgrading the contract's tables.
 */
public class StorageSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Accelerometer table: the shared _id, time_unix_epoch, time_zone, tracking_state and
     * tracking_config_version columns, then battery_level as REAL, powered as INTEGER, and three
     * REAL columns accel_x, accel_y and accel_z. The gravity and user-acceleration builders repeat
     * this exact layout as separate strings, so editing one does not change the others.
     */
    private static String createAccelerometerTable() {
        return "CREATE TABLE " + StorageContract.AccelerometerTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "accel_x REAL," +
                "accel_y REAL," +
                "accel_z REAL )";
    }

    /**
     * Activity table holds five numbered slots, each a type_N TEXT column paired with an
     * android_confidence_N INTEGER column for N from 1 to 5. It has no battery_level or powered
     * column, so 15 columns in all.
     */
    private static String createActivityTable() {
        return "CREATE TABLE " + StorageContract.ActivityTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "type_1 TEXT," +
                "android_confidence_1 INTEGER," +
                "type_2 TEXT," +
                "android_confidence_2 INTEGER," +
                "type_3 TEXT," +
                "android_confidence_3 INTEGER," +
                "type_4 TEXT," +
                "android_confidence_4 INTEGER," +
                "type_5 TEXT," +
                "android_confidence_5 INTEGER )";
    }

    /**
     * App usage table: shared columns, battery and power state, then app_id as TEXT and app_active
     * as INTEGER, nine columns in all.
     */
    private static String createAppUsageTable() {
        return "CREATE TABLE " + StorageContract.AppUsageTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "app_id TEXT," +
                "app_active INTEGER )";
    }

    /**
     * Beacon table extends the BLE peripheral layout (name, mac_address, rssi, user_tag) with uuid
     * as TEXT and major and minor as INTEGER. Like the other radio-scan tables, it has no battery
     * or power columns.
     */
    private static String createBeaconTable() {
        return "CREATE TABLE " + StorageContract.BeaconTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "name TEXT," +
                "mac_address INTEGER," +
                "rssi INTEGER," +
                "uuid TEXT," +
                "major INTEGER," +
                "minor INTEGER," +
                "user_tag INTEGER )";
    }

    /**
     * BLE peripheral table: name, mac_address, rssi and user_tag after the shared columns. This is
     * the beacon layout without uuid, major and minor.
     */
    private static String createBleTable() {
        return "CREATE TABLE " + StorageContract.BlePeripheralTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "name TEXT," +
                "mac_address INTEGER," +
                "rssi INTEGER," +
                "user_tag INTEGER )";
    }

    /**
     * Bluetooth classic table: the BLE peripheral layout with device_class in the position where
     * BLE has rssi.
     */
    private static String createBluetoothTable() {
        return "CREATE TABLE " + StorageContract.BluetoothClassicTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "name TEXT," +
                "mac_address INTEGER," +
                "device_class INTEGER," +
                "user_tag INTEGER )";
    }

    /**
     * Calibrated magnetometer table: mag_x, mag_y and mag_z only. The magnetometer table uses the
     * same three names and adds bias_x, bias_y and bias_z, so the two tables do not have the same
     * column set.
     */
    private static String createCalibratedMagnetometerTable() {
        return "CREATE TABLE " + StorageContract.CalibratedMagnetometerTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "mag_x REAL," +
                "mag_y REAL," +
                "mag_z REAL )";
    }

    /**
     * CDMA table: ten INTEGER radio columns, rssi, base_id, ecio, evdo_ecio, evdo_rssi,
     * cdma_latitude, cdma_longitude, network_id, snr and system_id. Like the GSM, LTE and WCDMA
     * tables, it carries no battery or power columns.
     */
    private static String createCdmaNetworkTable() {
        return "CREATE TABLE " + StorageContract.CdmaNetworkTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "rssi INTEGER," +
                "base_id INTEGER," +
                "ecio INTEGER," +
                "evdo_ecio INTEGER," +
                "evdo_rssi INTEGER," +
                "cdma_latitude INTEGER," +
                "cdma_longitude INTEGER," +
                "network_id INTEGER," +
                "snr INTEGER," +
                "system_id INTEGER )";
    }

    /**
     * Device context table, 19 columns. It is the only table besides location with app_version,
     * placed between tracking_state and tracking_config_version along with sdk_version. Battery
     * and power follow, then gps_loc, wifi_loc and three *_perm columns stored as INTEGER, then
     * reason, three push columns and network as TEXT.
     */
    private static String createDeviceContextTable() {
        return "CREATE TABLE " + StorageContract.DeviceContextTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "app_version TEXT," +
                "sdk_version TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "gps_loc INTEGER," +
                "wifi_loc INTEGER," +
                "phone_call_perm INTEGER," +
                "sms_perm INTEGER," +
                "app_usage_perm INTEGER," +
                "reason TEXT," +
                "push_name TEXT," +
                "push_id TEXT," +
                "push_notification_config_id TEXT," +
                "network TEXT )";
    }

    /**
     * Event table: type and extras are both TEXT, so any structured extras value has to be stored
     * as one string in a single column.
     */
    private static String createEventTable() {
        return "CREATE TABLE " + StorageContract.EventTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "type TEXT," +
                "extras TEXT )";
    }

    /**
     * Gravity table reuses the column names accel_x, accel_y and accel_z instead of names of its
     * own, so any code reading or writing it must use those names.
     */
    private static String createGravityTable() {
        return "CREATE TABLE " + StorageContract.GravityTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "accel_x REAL," +
                "accel_y REAL," +
                "accel_z REAL )";
    }

    /**
     * GSM table: rssi, cid, mcc, mnc, lac, psc, arfcn and bsic as INTEGER. It shares its first six
     * radio columns with the WCDMA table, which has uarfcn where this one has arfcn and bsic.
     */
    private static String createGsmNetworkTable() {
        return "CREATE TABLE " + StorageContract.GsmNetworkTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "rssi INTEGER," +
                "cid INTEGER," +
                "mcc INTEGER," +
                "mnc INTEGER," +
                "lac INTEGER," +
                "psc INTEGER," +
                "arfcn INTEGER," +
                "bsic INTEGER )";
    }

    /**
     * Gyroscope table: the standard sensor layout with REAL columns gyro_x, gyro_y and gyro_z.
     */
    private static String createGyroscopeTable() {
        return "CREATE TABLE " + StorageContract.GyroscopeTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "gyro_x REAL," +
                "gyro_y REAL," +
                "gyro_z REAL )";
    }

    /**
     * Infraction table: type as TEXT and value as INTEGER, so value gets SQLite's INTEGER
     * affinity. A real number that converts exactly, such as 3.0, is stored as the integer 3.
     */
    private static String createInfractionTable() {
        return "CREATE TABLE " + StorageContract.InfractionTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "type TEXT," +
                "value INTEGER )";
    }

    /**
     * Location table, the widest at 22 columns and the only one with three time columns
     * (time_unix_epoch, rx_time_unix_epoch, system_time_unix_epoch). These come before time_zone.
     * Next come latitude through course as REAL, wifi_state and gps_state as INTEGER, and four
     * TEXT columns ending in network. Its name comes from GpsTrackingPointColumns, which is the
     * constant onUpgrade drops.
     */
    private static String createLocationTable() {
        return "CREATE TABLE " + StorageContract.GpsTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "rx_time_unix_epoch INTEGER," +
                "system_time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "app_version TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "latitude REAL," +
                "longitude REAL," +
                "altitude REAL," +
                "accuracy REAL," +
                "speed REAL," +
                "course REAL," +
                "wifi_state INTEGER," +
                "gps_state INTEGER," +
                "audio_context TEXT," +
                "tracking_mode TEXT," +
                "source TEXT," +
                "network TEXT )";
    }

    /**
     * LTE table: rssi, cid, mcc and mnc, then earfcn, pci, tac and timing_advance. Unlike GSM and
     * WCDMA, it has no lac or psc column.
     */
    private static String createLteNetworkTable() {
        return "CREATE TABLE " + StorageContract.LteNetworkTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "rssi INTEGER," +
                "cid INTEGER," +
                "mcc INTEGER," +
                "mnc INTEGER," +
                "earfcn INTEGER," +
                "pci INTEGER," +
                "tac INTEGER," +
                "timing_advance INTEGER )";
    }

    /**
     * Magnetometer table, 13 columns: REAL mag_x, mag_y and mag_z, followed by bias_x, bias_y and
     * bias_z, after the shared sensor columns.
     */
    private static String createMagnetometerTable() {
        return "CREATE TABLE " + StorageContract.MagnetometerTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "mag_x REAL," +
                "mag_y REAL," +
                "mag_z REAL," +
                "bias_x REAL," +
                "bias_y REAL," +
                "bias_z REAL )";
    }

    /**
     * Orientation table: REAL yaw, pitch and roll after the shared sensor columns.
     */
    private static String createOrientationTable() {
        return "CREATE TABLE " + StorageContract.OrientationTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "yaw REAL," +
                "pitch REAL," +
                "roll REAL )";
    }

    /**
     * Pressure table: a single REAL pressure value after the shared sensor columns. At eight
     * columns it is the narrowest of the 25 tables.
     */
    private static String createPressureTable() {
        return "CREATE TABLE " + StorageContract.PressureTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "pressure REAL )";
    }

    /**
     * Quaternion table: four REAL components, q_w, q_x, q_y and q_z, after the shared sensor
     * columns.
     */
    private static String createQuaternionTable() {
        return "CREATE TABLE " + StorageContract.QuaternionTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "q_w REAL," +
                "q_x REAL," +
                "q_y REAL," +
                "q_z REAL )";
    }

    /**
     * State table is the only one without tracking_config_version, and it also has no powered
     * column. It stores reason as TEXT, battery_level, and four REAL geofence columns for
     * latitude, longitude, radius and horizontal accuracy.
     */
    private static String createStateTable() {
        return "CREATE TABLE " + StorageContract.StateTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "reason TEXT," +
                "battery_level REAL," +
                "geofence_latitude REAL," +
                "geofence_longitude REAL," +
                "geofence_radius REAL," +
                "geofence_horizontal_accuracy REAL )";
    }

    /**
     * Survey table: survey_id and response, both TEXT. SurveyProviderDatastore writes these two
     * columns, and response holds a serialized copy of the survey result's parameters.
     */
    private static String createSurveyTable() {
        return "CREATE TABLE " + StorageContract.SurveyTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "survey_id TEXT," +
                "response TEXT )";
    }

    /**
     * Unattended recording table, 17 columns: four *_recording and *_intent INTEGER columns, then
     * schedule, pause_time_zone, begin_time_unix_epoch and end_time_unix_epoch, then gps_loc and
     * wifi_loc as INTEGER, matching the device context names.
     */
    private static String createUnattendedRecordingTable() {
        return "CREATE TABLE " + StorageContract.UnattendedRecordingTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "unattended_recording INTEGER," +
                "heartbeat_recording INTEGER," +
                "company_recording_intent INTEGER," +
                "driver_recording_intent INTEGER," +
                "schedule INTEGER," +
                "pause_time_zone INTEGER," +
                "begin_time_unix_epoch INTEGER," +
                "end_time_unix_epoch INTEGER," +
                "gps_loc INTEGER," +
                "wifi_loc INTEGER )";
    }

    /**
     * User acceleration table: the accelerometer layout again, with accel_x, accel_y and accel_z
     * under this table's own name.
     */
    private static String createUserAccelerationTable() {
        return "CREATE TABLE " + StorageContract.UserAccelerationTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "battery_level REAL," +
                "powered INTEGER," +
                "accel_x REAL," +
                "accel_y REAL," +
                "accel_z REAL )";
    }

    /**
     * WCDMA table: rssi, cid, mcc, mnc, lac and psc as in GSM, ending with uarfcn. Twelve columns
     * in all.
     */
    private static String createWcdmaNetworkTable() {
        return "CREATE TABLE " + StorageContract.WcdmaNetworkTrackingPointColumns.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time_unix_epoch INTEGER," +
                "time_zone INTEGER," +
                "tracking_state TEXT," +
                "tracking_config_version TEXT," +
                "rssi INTEGER," +
                "cid INTEGER," +
                "mcc INTEGER," +
                "mnc INTEGER," +
                "lac INTEGER," +
                "psc INTEGER," +
                "uarfcn INTEGER )";
    }

    /**
     * Reads the Context from Registrar's core manager at construction time, so the core manager
     * must already hold a context. Passing null as the CursorFactory gives the default cursors.
     * The last argument is the schema version. Raising it is what makes SQLiteOpenHelper call
     * onUpgrade on an existing file the next time the database is opened.
     */
    public StorageSQLiteOpenHelper() {
        super(Registrar.getCoreManager().getContext(), "censio_kit.db", null, 27);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file has no schema version yet, which
     * means a fresh install or a deleted file. It is not called for files created at an earlier
     * version; those go through onUpgrade instead.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // No table references another, so the order below has no dependencies. What matters is
        // that every builder appears exactly once. A table left off this list would not exist on
        // fresh installs, and any query against it would fail with a no-such-table error.
        db.execSQL(createLocationTable());
        db.execSQL(createDeviceContextTable());
        db.execSQL(createStateTable());
        db.execSQL(createInfractionTable());
        db.execSQL(createAppUsageTable());
        db.execSQL(createActivityTable());
        db.execSQL(createBluetoothTable());
        db.execSQL(createBleTable());
        db.execSQL(createBeaconTable());
        db.execSQL(createAccelerometerTable());
        db.execSQL(createGravityTable());
        db.execSQL(createUserAccelerationTable());
        db.execSQL(createGyroscopeTable());
        db.execSQL(createMagnetometerTable());
        db.execSQL(createCalibratedMagnetometerTable());
        db.execSQL(createQuaternionTable());
        db.execSQL(createOrientationTable());
        db.execSQL(createPressureTable());
        db.execSQL(createUnattendedRecordingTable());
        db.execSQL(createSurveyTable());
        db.execSQL(createCdmaNetworkTable());
        db.execSQL(createLteNetworkTable());
        db.execSQL(createGsmNetworkTable());
        db.execSQL(createWcdmaNetworkTable());
        // Event table is created last. A new table builder has to be added here and also get a
        // matching DROP in onUpgrade, or upgrades will fail on the duplicate CREATE.
        db.execSQL(createEventTable());

        // Logged only after all 25 statements succeed. If an execSQL call throws an SQLException,
        // this line is skipped and the exception leaves the database-open call.
        Logger.d("StorageSQLiteOpenHelper", "Database created.");
    }

    /**
     * SQLiteOpenHelper calls this when the file's stored version is below the version passed in
     * the constructor, for example a file at 26 opened by this helper at 27.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Logged before any drop, so both version numbers are recorded even if a later statement
        // fails.
        Logger.d("StorageSQLiteOpenHelper", "Database upgraded. old_version=%d new_version=%d", oldVersion, newVersion);

        // Every stored tracking point is discarded regardless of oldVersion. For example, upgrades
        // from 26 to 27 and from 1 to 27 both end with the same 25 empty tables, because there is
        // no per-version migration step. IF EXISTS lets each drop succeed when the older file
        // never had that table.
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.GpsTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.DeviceContextTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.StateTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.InfractionTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.AppUsageTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.ActivityTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.BluetoothClassicTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.BlePeripheralTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.BeaconTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.AccelerometerTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.GravityTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.UserAccelerationTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.GyroscopeTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.MagnetometerTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.CalibratedMagnetometerTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.QuaternionTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.OrientationTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.PressureTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.UnattendedRecordingTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.SurveyTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.CdmaNetworkTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.LteNetworkTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.GsmNetworkTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.WcdmaNetworkTrackingPointColumns.TABLE_NAME));
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", StorageContract.EventTrackingPointColumns.TABLE_NAME));
        // Rebuilding through onCreate makes the upgraded schema identical to a fresh install's.
        // SQLiteOpenHelper runs onUpgrade inside a transaction, so a failure here also rolls back
        // the drops above.
        onCreate(db);
    }
}
