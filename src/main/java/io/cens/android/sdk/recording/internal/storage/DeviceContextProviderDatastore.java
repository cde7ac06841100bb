/*
 * Stores device-context tracking points, one row per point, and reads them back as dictionaries.
 * On the write path, getValues takes the shared columns from SensorDatastore and adds the time
 * zone, app and SDK versions, power and permission flags, the poke reason, the network type, the
 * battery level and any push-message identifiers found on the point's intent. On the read path,
 * getDictionary reverses this, column by column. It also adds four constant keys that have no
 * column behind them.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.TextUtils;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.utils.DeviceUtils;

/**
 * The device context data manager.
 */
public class DeviceContextProviderDatastore extends SensorDatastore {

    /**
     * Instantiates a new device context data manager.
     *
     * @param dbHelper the db helper
     */
    public DeviceContextProviderDatastore(SQLiteOpenHelper dbHelper) {
        super(dbHelper, TrackingPoint.Type.DEVICE_CONTEXT);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean isFixed) {
        // The superclass fills the columns shared by every sensor table first, and this method
        // only adds device-context keys on top of that result.
        TrackingDictionary dict = super.getDictionary(cursor, isFixed);
        dict.put("time_zone", getInt(cursor, "time_zone"));
        dict.put("tracking_config_version", getString(cursor, "tracking_config_version"));
        dict.put("app_version", getString(cursor, "app_version"));
        dict.put("sdk_version", getString(cursor, "sdk_version"));
        dict.put("powered", getInt(cursor, "powered"));
        dict.put("gps_loc", getInt(cursor, "gps_loc"));
        dict.put("wifi_loc", getInt(cursor, "wifi_loc"));
        dict.put("reason", getString(cursor, "reason"));
        dict.put("network", getString(cursor, "network"));
        dict.put("phone_call_perm", getInt(cursor, "phone_call_perm"));
        dict.put("sms_perm", getInt(cursor, "sms_perm"));
        dict.put("app_usage_perm", getInt(cursor, "app_usage_perm"));
        // A push key is added only when its column is non-null. A row recorded without push data
        // therefore gives a dictionary that lacks these keys, rather than one holding null values.
        if (getString(cursor, "push_name") != null) {
            dict.put("push_name", getString(cursor, "push_name"));
        }
        if (getString(cursor, "push_id") != null) {
            dict.put("push_id", getString(cursor, "push_id"));
        }
        if (getString(cursor, "push_notification_config_id") != null) {
            dict.put("push_notification_config_id", getString(cursor, "push_notification_config_id"));
        }
        // The (Object) cast stops Java from numerically promoting both branches of the conditional
        // to one common type. Each branch's own boxed value therefore reaches the dictionary
        // unchanged: fixed-point when isFixed, a float otherwise.
        dict.put("battery_level", (isFixed) ? (Object) getFixedFloat(cursor, "battery_level")
                : getFloat(cursor, "battery_level"));
        // These four keys are not stored in the table. Every dictionary gets the constant -1 for
        // each of them, whatever was recorded.
        dict.put("bar", -1);
        dict.put("push_enabled", -1);
        dict.put("user_notify", -1);
        dict.put("low_power_mode", -1);
        return dict;
    }

    @Override
    protected ContentValues getValues(TrackingPoint point) {
        ContentValues values = super.getValues(point);
        values.put("time_zone", point.getTimezone());
        // A constant literal is written into every row. It does not depend on the point or on any
        // loaded configuration.
        values.put("tracking_config_version", "4.14.12");
        values.put("app_version", PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()));
        values.put("sdk_version", DeviceUtils.getSdkVersion(Registrar.getCoreManager().getContext()));
        values.put("battery_level", point.getBatteryLevel());
        // Booleans are stored as 1 or 0 integers, and getDictionary reads them back with getInt,
        // so the dictionary holds numbers, not booleans.
        values.put("powered", (point.getTrackingContext().isPluggedIn()) ? 1 : 0);
        values.put("gps_loc", (point.getGps()) ? 1 : 0);
        values.put("wifi_loc", (point.getWifi()) ? 1 : 0);
        values.put("phone_call_perm", (point.getPhoneCalls()) ? 1 : 0);
        values.put("sms_perm", (point.getTextMessages()) ? 1 : 0);
        values.put("app_usage_perm", (point.getAppStats()) ? 1 : 0);
        // Enum constant names are stored as text. Renaming a constant in the PokeReason or
        // network-type enum changes the stored value and the value read back.
        values.put("reason", point.getPokeReason().name());
        values.put("network", point.getNetworkType().name());

        // Push fields are written only when the intent exists, its push bundle extra exists and
        // each string is non-empty. An empty string is left out of the row, so it comes back
        // absent through the null checks in getDictionary.
        Intent pushIntent = point.getPushIntent();
        if (pushIntent != null) {
            Bundle bundle = pushIntent.getBundleExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE");
            if (bundle != null) {
                String pushName = bundle.getString("com.dratetec.push_name");
                if (!TextUtils.isEmpty(pushName)) {
                    values.put("push_name", pushName);
                }
                String pushId = bundle.getString("com.dratetec.push_id");
                if (!TextUtils.isEmpty(pushId)) {
                    values.put("push_id", pushId);
                }
                String pushConfigId = bundle.getString("com.dratetec.push_notification_config_id");
                if (!TextUtils.isEmpty(pushConfigId)) {
                    values.put("push_notification_config_id", pushConfigId);
                }
            }
        }

        return values;
    }
}
