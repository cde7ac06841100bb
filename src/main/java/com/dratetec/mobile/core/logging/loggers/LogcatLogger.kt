/*
 * Writes log entries to Android logcat, prefixed with the device id and followed by the error's
 * message and stack trace when one is present. Each level override hands the matching
 * android.util.Log function to one shared helper, so every level formats the same way.
 */
package com.dratetec.mobile.core.logging.loggers

import android.content.Context
import android.util.Log
import com.dratetec.mobile.core.logging.LogLevel
import com.dratetec.mobile.core.logging.model.LogModel

/**
 * Allows for logging to the logCat. Handles multiline messages from e.g. stack traces.
 */
open class LogcatLogger(context: Context, logLevel: LogLevel) : TrueMotionSessionLogger(context, logLevel) {
    private fun logHelper(logModel: LogModel, logFunction: (String, String) -> Int) {
        // An empty device id becomes a placeholder so the prefix never reads blank.
        val deviceId = if (logModel.logContext.deviceId.isEmpty()) {
            "No Device Id"
        } else {
            logModel.logContext.deviceId
        }
        val error = logModel.error
        val stacktraceLog = error?.let {
            "\n${error.message}\n${error.stacktrace}"
        }
        "device_id: $deviceId - ${logModel.message}${stacktraceLog ?: ""}"
            .split("\n")
            .forEach {
                // Each newline-separated piece becomes its own logcat call under the logSource
                // tag: message "a" with error message "b" logs "device_id: X - a", then "b", then
                // each stack trace line.
                logFunction(logModel.logSource, it)
            }
    }


    override fun logDebug(logModel: LogModel) = logHelper(logModel, Log::d)

    override fun logError(logModel: LogModel) = logHelper(logModel, Log::e)

    /**
     * Fatal entries go through Log.wtf.
     */
    override fun logFatal(logModel: LogModel) = logHelper(logModel, Log::wtf)

    override fun logInfo(logModel: LogModel) = logHelper(logModel, Log::i)

    override fun logWarning(logModel: LogModel) = logHelper(logModel, Log::w)
}
