package com.dratetec.mobile.core.logging.loggers

import androidx.annotation.VisibleForTesting
import com.dratetec.mobile.core.logging.LogLevel
import com.dratetec.mobile.core.logging.model.LogModel

/**
 * Abstract class that handles the logging of an event at different log levels.
 */
abstract class Logger(val logLevel: LogLevel) {

    /**
     * Every handle method runs mutateLogModel first, so the level-specific log call only ever sees
     * the hooked model.
     */
    fun handleDebug(logModel: LogModel) {
        logDebug(mutateLogModel(logModel))
    }

    fun handleError(logModel: LogModel) {
        logError(mutateLogModel(logModel))
    }

    fun handleFatal(logModel: LogModel) {
        logFatal(mutateLogModel(logModel))
    }

    fun handleInfo(logModel: LogModel) {
        logInfo(mutateLogModel(logModel))
    }

    fun handleWarning(logModel: LogModel) {
        logWarning(mutateLogModel(logModel))
    }

    /**
     * Outside tests these stay protected, so callers go through the handle methods and the
     * mutation step is not skipped.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun logDebug(logModel: LogModel)

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun logError(logModel: LogModel)

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun logFatal(logModel: LogModel)

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun logInfo(logModel: LogModel)

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun logWarning(logModel: LogModel)

    /**
     * Hook for subclasses to alter the log model before it is logged.
     */
    protected open fun mutateLogModel(logModel: LogModel): LogModel {
        // A copy of logModel should be returned if it is modified
        return logModel
    }
}
