/*
 * Builds the JSON body for LoginAPI.login from a Context and a driver ID. App, OS and device
 * details are filled in once at construction, so the body reflects the device state at that
 * moment.
 */
package com.dratetec.mobile.core.authentication.model

import android.content.Context
import android.os.Build

import com.google.gson.annotations.SerializedName
import com.dratetec.mobile.core.utils.appId
import com.dratetec.mobile.core.utils.appVersion
import com.dratetec.mobile.core.utils.sharedPrefs
import com.dratetec.mobile.core.utils.instanceId

/**
 * The constructor parameters are marked Transient so Gson skips them; only the annotated
 * properties below are serialized.
 */
data class LoginRequest(
    @Transient
    val context: Context,
    @Transient
    val driverID: String,
    @Transient
    val shouldSkipEnrollment: Boolean = false,
    @Transient
    val shouldAutoRegister: Boolean = true
) {
    @SerializedName("app_version")
    val appVersion = context.appVersion

    @SerializedName("os_version")
    val osVersion = Build.VERSION.RELEASE

    @SerializedName("device_name")
    val deviceName = Build.MODEL

    @SerializedName("install_id")
    val installId = context.sharedPrefs.instanceId

    /**
     * device_name, device_model and nickname all carry the same Build.MODEL value.
     */
    @SerializedName("device_model")
    val deviceModel = Build.MODEL

    @SerializedName("nickname")
    val nickname = Build.MODEL

    @SerializedName("app_id")
    val appId = context.appId

    @SerializedName("device_type")
    val deviceType = "ANDROID"

    @SerializedName("SkipEnrollment")
    val skipEnrollment = shouldSkipEnrollment

    @SerializedName("AutoRegister")
    val automaticallyRegister = shouldAutoRegister

    @SerializedName("EnrollmentRecord")
    val enrollmentRecord = EnrollmentRecord(driverID)

    /**
     * Nested object serialized under EnrollmentRecord, holding the driver ID.
     */
    data class EnrollmentRecord(
        @SerializedName("DriverID") val driverID: String
    ) {
        // Fixed at -1 in every request; Gson serializes it even though it is not a constructor
        // parameter.
        @SerializedName("MonitoringDuration")
        val monitoringDuration = -1
    }
}
