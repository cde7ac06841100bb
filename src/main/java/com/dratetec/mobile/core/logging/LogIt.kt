package com.dratetec.mobile.core.logging

import androidx.annotation.VisibleForTesting

import com.dratetec.mobile.core.logging.LogLevel.DEBUG
import com.dratetec.mobile.core.logging.LogLevel.ERROR
import com.dratetec.mobile.core.logging.LogLevel.FATAL
import com.dratetec.mobile.core.logging.LogLevel.INFO
import com.dratetec.mobile.core.logging.LogLevel.WARNING
import com.dratetec.mobile.core.logging.loggers.Logger
import com.dratetec.mobile.core.logging.loggers.RemoteUploadLogger
import com.dratetec.mobile.core.logging.model.LogModel
import com.dratetec.mobile.core.utils.RxConfig
import com.dratetec.mobile.core.utils.mapLogError
import com.dratetec.mobile.core.utils.parallelMergeDelayError

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * This object exposes functions that relay input data to all of the
 * currently subscribed loggers.
 */
object LogIt {

    /**
     * Set of active loggers to handle log messages.
     */
    @VisibleForTesting
    val loggers = CopyOnWriteArraySet<Logger>()

    /**
     * @param toAdd
     * A possible new logger to be added to the managed list
     */
    @VisibleForTesting
    fun addLogger(toAdd: Logger) {
        // CopyOnWriteArraySet ignores an equal element, so adding a logger that is already present
        // changes nothing.
        loggers += toAdd
    }

    /**
     * Allows for all remote loggers to independently handle the retrieval and upload of their logs
     * concurrently.
     *
     * @return
     * A [Completable] of one or more executing upload streams.
     */
    fun allRemoteLoggersUpload(): Completable =
        Observable
            .fromIterable(loggers.filterIsInstance(RemoteUploadLogger::class.java))
            .mapLogError("Log upload failure") { it.forceUpload() }
            .toList()
            .flatMapCompletable { it.parallelMergeDelayError(RxConfig.ioScheduler) }

    /**
     * This function represents a debug log level.
     *
     * @param message
     * The log message
     *
     * @param className
     * The name of the class originating the log.
     *
     * @param callSiteInfo
     * A map that contains information about the method originating the log.
     * */
    fun debug(message: String, className: String, callSiteInfo: HashMap<String, String>) {
        // This entry reaches only loggers whose level passes the DEBUG threshold in delegateDebug.
        delegateDebug(
            LogModel(
                className = className,
                message = message,
                logLevel = DEBUG,
                callSiteInfo = callSiteInfo
            )
        )
    }

    /**
     * This function represents a debug log level log entry which indicates that a method ended.
     *
     * @param methodName
     * The name of the method which ended.
     *
     * @param className
     * The name of the class which contains the method that ended.
     *
     * @param callSiteInfo
     * A map that contains information about the method that ended.
     * */
    fun debugEnd(methodName: String, className: String, callSiteInfo: HashMap<String, String>) {
        // The caller's map is modified in place. Its "method" key is set to methodName, replacing
        // any earlier value, and that map object is then passed to every logger.
        delegateDebug(
            LogModel(
                className = className,
                message = "Method Ending",
                logLevel = DEBUG,
                callSiteInfo = callSiteInfo.also { it["method"] = methodName }
            )
        )
    }

    /**
     * This function represents a debug log level log entry which indicates that a method started.
     *
     * @param methodName
     * The name of the method which started.
     *
     * @param className
     * The name of the class which contains the method that started.
     *
     * @param callSiteInfo
     * A map that contains information about the method that started.
     * */
    fun debugStart(methodName: String, className: String, callSiteInfo: HashMap<String, String>) {
        // Like debugEnd, this writes "method" into the caller's own map, so the key remains there
        // after the call.
        delegateDebug(
            LogModel(
                className = className,
                message = "Method Starting",
                logLevel = DEBUG,
                callSiteInfo = callSiteInfo.also { it["method"] = methodName }
            )
        )
    }

    /**
     * A logger receives the entry only when its own level number is no greater than DEBUG's. A
     * logger set to a higher-numbered level skips debug entries.
     */
    @VisibleForTesting
    internal fun delegateDebug(logModel: LogModel) {
        // Iteration runs over a snapshot of the set. A logger added or removed during dispatch
        // does not affect this pass, and no ConcurrentModificationException can occur.
        loggers.forEach {
            if (it.logLevel.level <= DEBUG.level) {
                it.handleDebug(logModel)
            }
        }
    }

    /**
     * Same threshold rule as the debug dispatch, compared against ERROR's level number.
     */
    @VisibleForTesting
    internal fun delegateError(logModel: LogModel) {
        loggers.forEach {
            if (it.logLevel.level <= ERROR.level) {
                it.handleError(logModel)
            }
        }
    }

    /**
     * Same threshold rule, compared against FATAL's level number.
     */
    @VisibleForTesting
    internal fun delegateFatal(logModel: LogModel) {
        loggers.forEach {
            if (it.logLevel.level <= FATAL.level) {
                it.handleFatal(logModel)
            }
        }
    }

    /**
     * Same threshold rule, compared against INFO's level number.
     */
    @VisibleForTesting
    internal fun delegateInfo(logModel: LogModel) {
        loggers.forEach {
            if (it.logLevel.level <= INFO.level) {
                it.handleInfo(logModel)
            }
        }
    }

    /**
     * Same threshold rule, compared against WARNING's level number.
     */
    @VisibleForTesting
    internal fun delegateWarning(logModel: LogModel) {
        loggers.forEach {
            if (it.logLevel.level <= WARNING.level) {
                it.handleWarning(logModel)
            }
        }
    }

    /**
     * This function represents an error log level.
     *
     * @param message
     * Description of the error
     *
     * @param className
     * The name of the class originating the log.
     *
     * @param callSiteInfo
     * A map that contains information about the method originating the error.
     * */
    fun error(
        message: String,
        className: String,
        callSiteInfo: HashMap<String, String>,
        throwable : Throwable? = null
    ) {
        // When no throwable is passed, the model carries null.
        delegateError(LogModel(
            className = className,
            message = message,
            logLevel = ERROR,
            callSiteInfo = callSiteInfo,
            throwable = throwable
        ))
    }

    /**
     * This function represents a fatal log level.
     *
     * @param message
     * Description of the error resulting in the app crash.
     *
     * @param className
     * The name of the class originating the log.
     *
     * @param callSiteInfo
     * A map that contains information about the method originating the fatal log.
     * */
    fun fatal(
        message: String,
        className: String,
        callSiteInfo: HashMap<String, String>,
        throwable : Throwable? = null
    ) {
        // When no throwable is passed, the model carries null.
        delegateFatal(LogModel(
            className = className,
            message = message,
            logLevel = FATAL,
            callSiteInfo = callSiteInfo,
            throwable = throwable
        ))
    }

    /**
     * This function represents a info log level.
     *
     * @param message
     * Information that denotes a general app state.
     *
     * @param className
     * The name of the class originating the log.
     *
     * @param callSiteInfo
     * A map that contains information about the method originating the log.
     * */
    fun info(message: String, className: String, callSiteInfo: HashMap<String, String>) {
        // This entry reaches only loggers whose level passes the INFO threshold in delegateInfo.
        delegateInfo(LogModel(
            className = className,
            message = message,
            logLevel = INFO,
            callSiteInfo = callSiteInfo
        ))
    }

    /**
     * Allows for adding new Loggers to this handler. This will not overwrite any of the currently
     * subscribed loggers.
     *
     * @param newLoggers
     * A vararg of one or more loggers.
     */
    fun syncLoggers(vararg newLoggers: Logger) {
        // Loggers already in the set are skipped, and duplicates inside newLoggers collapse to
        // one. Existing loggers are never removed. An empty vararg adds nothing.
        loggers += newLoggers.filterNot { loggers.contains(it) }
            .toSet()
    }

    /**
     * This function represents a warning log level.
     *
     * @param message
     * A message detailing the warning.
     *
     * @param className
     * The name of the class originating the log.
     *
     * @param callSiteInfo
     * A map that contains information about the method originating the warning.
     * */
    fun warning(
        message: String,
        className: String,
        callSiteInfo: HashMap<String, String>,
        throwable : Throwable? = null
    ) {
        // When no throwable is passed, the model carries null.
        delegateWarning(LogModel(
            className = className,
            message = message,
            logLevel = WARNING,
            callSiteInfo = callSiteInfo,
            throwable = throwable
        ))
    }
}
