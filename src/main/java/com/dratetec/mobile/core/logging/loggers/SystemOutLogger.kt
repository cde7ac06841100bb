/*
 * Writes logs to standard output with println and puts a level label before each one;
 * LogLevel.DEBUG is passed to the Logger base.
 */
package com.dratetec.mobile.core.logging.loggers

import com.dratetec.mobile.core.logging.LogLevel
import com.dratetec.mobile.core.logging.model.LogModel

/**
 * Broad purpose:
 *
 * Prints logs to standard output.
 */

object SystemOutLogger : Logger(LogLevel.DEBUG) {
    /**
     * Joins source, message, call-site info and stack trace with spaces; when there is no error,
     * the line ends with a trailing space.
     */
    private fun convertToString(model: LogModel): String {
        return "${model.logSource} ${model.message} ${model.logContext.callSiteInfo} ${model.error?.stacktrace ?: ""}"
    }

    override fun logDebug(logModel: LogModel) {
        println("DEBUG - ${convertToString(logModel)}")
    }

    override fun logError(logModel: LogModel) {
        println("ERROR - ${convertToString(logModel)}")
    }

    override fun logFatal(logModel: LogModel) {
        println("WHAT A TERRIBLE FAILURE - ${convertToString(logModel)}")
    }

    override fun logInfo(logModel: LogModel) {
        println("INFO - ${convertToString(logModel)}")
    }

    override fun logWarning(logModel: LogModel) {
        println("WARNING - ${convertToString(logModel)}")
    }
}
