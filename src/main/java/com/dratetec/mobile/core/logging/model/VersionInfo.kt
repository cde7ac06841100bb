/*
 * Holds the version strings attached to log records, with column names for use when they are
 * stored in a Room table.
 */
package com.dratetec.mobile.core.logging.model

import android.os.Build

import androidx.room.ColumnInfo
import androidx.room.Ignore

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class VersionInfo(
        @SerializedName("app") @ColumnInfo(name = "app") var appVersion: String,
        @SerializedName("core") @ColumnInfo(name = "core") val coreVersion: String,
        @SerializedName("os") @ColumnInfo(name = "os") val osVersion: String,
        @SerializedName("custom_versions") @ColumnInfo(name = "custom_versions") val customVersions: HashMap<String, String>
) {
/**
 * Sets core to the fixed "1.0" and builds os from the device, so Android 14 on API 34 gives "14
 * (API 34)". Ignore keeps Room on the primary constructor.
 */
@Ignore
constructor(
        appVersion: String,
        customVersions: HashMap<String, String>
) : this(
        appVersion,
        "1.0",
        "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
        customVersions
)
}
