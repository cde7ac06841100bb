/*
 * The context attached to each log entry: app, device and driver identity, the device model,
 * call-site data, the platform and version info. Room stores it as columns, and Gson serializes it
 * under snake_case names. One constructor fills the identity from shared preferences. The other
 * fills it with placeholder text, which TrueMotionSessionLogger.mutateLogModel later overwrites
 * through the var fields and versionInfo.
 */
package com.dratetec.mobile.core.logging.model

import android.content.SharedPreferences
import android.os.Build
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.dratetec.mobile.core.utils.deviceId
import com.dratetec.mobile.core.utils.driverId

data class LogContextInfo(
    @SerializedName("app_id")
    @ColumnInfo(name = "app_id")
    var appId: String,
    @SerializedName("device_id")
    @ColumnInfo(name = "device_id")
    var deviceId: String,
    @SerializedName("driver_id")
    @ColumnInfo(name = "driver_id")
    var driverId: String,
    @SerializedName("device_model")
    @ColumnInfo(name = "device_model")
    val deviceModel: String,
    @SerializedName("call_site")
    @ColumnInfo(name = "call_site")
    val callSiteInfo: HashMap<String, String>,
    @SerializedName("platform")
    @ColumnInfo(name = "platform")
    val platform: String,
    @SerializedName("version")
    @Embedded
    val versionInfo: VersionInfo
) {
    /**
     * Reads device and driver IDs from the stored preferences. The model falls back to an empty
     * string when Build.MODEL is null, and the platform is always "ANDROID".
     */
    constructor(
        appId: String,
        appVersion: String,
        callSiteInfo: HashMap<String, String>,
        customVersions: HashMap<String, String>,
        sharedPrefs: SharedPreferences
    ) : this(
        appId = appId,
        deviceId = sharedPrefs.deviceId,
        driverId = sharedPrefs.driverId,
        deviceModel = Build.MODEL ?: "",
        callSiteInfo = callSiteInfo,
        platform = "ANDROID",
        versionInfo = VersionInfo(appVersion, customVersions)
    )

    companion object {
        // The text names the field, so a log sent before its identity was filled in shows which
        // value is missing.
        fun unsetFieldMessage(fieldName: String) =
            "Field $fieldName was not set due to developer error"
    }

    // Fills the identity fields with placeholder messages until they are set
    @Ignore
    constructor(
        callSiteInfo: HashMap<String, String>,
        customVersions: HashMap<String, String>
    ) : this(
        appId = unsetFieldMessage("appId"),
        deviceId = unsetFieldMessage("deviceId"),
        driverId = unsetFieldMessage("driverId"),
        deviceModel = Build.MODEL ?: "",
        callSiteInfo = callSiteInfo,
        platform = "ANDROID",
        versionInfo = VersionInfo(unsetFieldMessage("appVersion"), customVersions)
    )
}
