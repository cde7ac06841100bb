/*
 * A base logger that stamps every log model with the app and device identity before it goes on.
 * App ID and version are read once, when the logger is built. Device and driver IDs are read from
 * shared preferences on each call, so later changes reach later logs.
 */
package com.dratetec.mobile.core.logging.loggers

import android.content.Context
import com.dratetec.mobile.core.logging.LogLevel
import com.dratetec.mobile.core.logging.model.LogModel
import com.dratetec.mobile.core.utils.appId
import com.dratetec.mobile.core.utils.appVersion
import com.dratetec.mobile.core.utils.deviceId
import com.dratetec.mobile.core.utils.driverId
import com.dratetec.mobile.core.utils.sharedPrefs

abstract class TrueMotionSessionLogger(
    context: Context,
    logLevel: LogLevel
) : Logger(logLevel) {
    private val sharedPreferences = context.sharedPrefs
    protected val appId: String = context.appId
    protected val appVersion: String = context.appVersion
    /**
     * Callers may add entries at any time; each call to mutateLogModel copies the current entries
     * into the model, replacing any keys already there.
     */
    val customVersions = HashMap<String, String>()

    protected val deviceId: String
        get() = sharedPreferences.deviceId

    protected val driverId: String
        get() = sharedPreferences.driverId

    override fun mutateLogModel(logModel: LogModel): LogModel {
        logModel.logContext.apply {
            deviceId = this@TrueMotionSessionLogger.deviceId
            driverId = this@TrueMotionSessionLogger.driverId
            appId = this@TrueMotionSessionLogger.appId
            versionInfo.appVersion = this@TrueMotionSessionLogger.appVersion
            versionInfo.customVersions.putAll(customVersions)
        }
        return logModel
    }
}
