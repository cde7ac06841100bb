/*
 * Each log is saved to the local log database on the io scheduler, and then the code decides
 * whether to start an upload through LogUploadService. Every log method runs the same chain:
 * insert the model, then run triggerUploadIfNecessary if the insert worked, and print any failure.
 * Debug logs enter this chain only when allowDebugBehavior is set. An upload fails with an error
 * when there is no connected active network, and forceUpload splits the span of stored ids into
 * ranges of at most 10000 ids.
 */
package com.dratetec.mobile.core.logging.loggers

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.dratetec.mobile.core.logging.LogLevel
import com.dratetec.mobile.core.logging.model.LogModel
import com.dratetec.mobile.core.logging.remote.LogDatabase
import com.dratetec.mobile.core.logging.service.LogUploadService
import com.dratetec.mobile.core.logging.service.LogUploader
import com.dratetec.mobile.core.utils.LimitedRange
import com.dratetec.mobile.core.utils.RxConfig
import com.dratetec.mobile.core.utils.connectivityManager
import com.dratetec.mobile.core.utils.serialMergeDelayError
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Broad purpose:
 *
 * Stores logs in the local log database and uploads them.
 * Without debug behavior, error and fatal logs trigger an upload of the last day.
 * With debug behavior, debug logs are stored too and every 1000th stored log triggers a full upload.
 */
open class RemoteLogger constructor(
        context: Context,
        logLevel: LogLevel,
        private val allowDebugBehavior: Boolean = false,
        private val logDatabaseGetter: () -> LogDatabase = { LogDatabase.getInstance(context) },
        private val logUploadService: LogUploadService,
        private val connectivityManager: ConnectivityManager = context.connectivityManager

) : TrueMotionSessionLogger(context, logLevel), RemoteUploadLogger {
    // Uses the runtime class, so a subclass such as SumoLogicLogger tags its messages with its own
    // name.
    private val TAG = this::class.java.simpleName

    // Builds the upload service from a LogUploader and keeps the default database getter and
    // connectivity manager.
    constructor(context: Context,
                logLevel: LogLevel,
                logUploader: LogUploader,
                allowDebugBehavior: Boolean = false,
                customVersions: HashMap<String, String> = HashMap()
    ) : this(context = context,
            logLevel = logLevel,
            allowDebugBehavior = allowDebugBehavior,
            logDatabaseGetter = { LogDatabase.getInstance(context) },
            logUploadService = LogUploadService(context, logUploader)
    ) {
        // Copies the given versions into the inherited customVersions map after the primary
        // constructor has run.
        this.customVersions.putAll(customVersions)
    }

    // Reads the network state when called; with no active network or a disconnected one it returns
    // an error naming the detailed state (or null), which the log methods only print.
    private fun handleConnection(upload: Completable): Completable {
        val networkInfo = connectivityManager.activeNetworkInfo
        return if (networkInfo == null || !networkInfo.isConnected) {
            Completable.error(IllegalStateException("Cannot upload in network state: ${networkInfo?.detailedState?.name}"))
        } else {
            upload
        }
    }

    override fun forceUpload(): Completable {
        // Reads the smallest and largest stored ids on subscription, and an empty table gives
        // 0..0. For ids 1..25000 the chunks are 1..10000, 10001..20000 and 20001..25000, each a
        // list holding every id in its span, gaps included. Each chunk becomes a LimitedRange
        // capped at 10000 and is uploaded, and chunks for which create returns null are dropped.
        return Single.fromCallable {
            (logDatabaseGetter().logModelDao().getSmallestId() ?: 0L)..(logDatabaseGetter().logModelDao().getLargestId() ?: 0L)
        }
                // Upload the stored ids one after another in ranges of at most 10000 ids
                .flatMapCompletable { ranges -> ranges.chunked(10000).mapNotNull { eachIds -> LimitedRange.create(eachIds.first(), eachIds.last(), 10000L) }.map { logUploadService.uploadLogs(it) }.serialMergeDelayError() }
                .subscribeOn(RxConfig.ioScheduler)
    }

    @SuppressLint("CheckResult")
    override fun logDebug(logModel: LogModel) {
        // Unless allowDebugBehavior is set, debug logs are neither stored nor able to trigger
        // uploads.
        if (allowDebugBehavior) {
            Completable.fromAction {
                logDatabaseGetter().logModelDao().insert(logModel)
            }
                    .doOnError { e ->
                        Log.e(TAG, "Failed to log a debug log: $logModel ${e.message}")
                    }
                    .andThen(triggerUploadIfNecessary(logModel.logLevel, logModel.timestamp))
                    .subscribeOn(RxConfig.ioScheduler)
                    .subscribe({}, { e -> e.printStackTrace() })
        }
    }

    @SuppressLint("CheckResult")
    override fun logError(logModel: LogModel) {
        // If the insert throws, doOnError logs it and the error skips the upload trigger, reaching
        // the subscribe error handler.
        Completable.fromAction {
            logDatabaseGetter().logModelDao().insert(logModel)
        }
                .doOnError { e ->
                    Log.e(TAG, "Failed to log an error log: $logModel ${e.message}")
                }
                .andThen(triggerUploadIfNecessary(logModel.logLevel, logModel.timestamp))
                .subscribeOn(RxConfig.ioScheduler)
                .subscribe({}, { e -> e.printStackTrace() })
    }

    @SuppressLint("CheckResult")
    override fun logFatal(logModel: LogModel) {
        Completable.fromAction {
            logDatabaseGetter().logModelDao().insert(logModel)
        }
                .doOnError { e ->
                    Log.e(TAG, "Failed to log a fatal log: $logModel ${e.message}")
                }
                .andThen(triggerUploadIfNecessary(logModel.logLevel, logModel.timestamp))
                .subscribeOn(RxConfig.ioScheduler)
                .subscribe({}, { e -> e.printStackTrace() })
    }

    @SuppressLint("CheckResult")
    override fun logInfo(logModel: LogModel) {
        Completable.fromAction {
            logDatabaseGetter().logModelDao().insert(logModel)
        }
                .doOnError { e ->
                    Log.e(TAG, "Failed to log an info log: $logModel ${e.message}")
                }
                .andThen(triggerUploadIfNecessary(logModel.logLevel, logModel.timestamp))
                .subscribeOn(RxConfig.ioScheduler)
                .subscribe({}, { e -> e.printStackTrace() })

    }

    @SuppressLint("CheckResult")
    override fun logWarning(logModel: LogModel) {
        Completable.fromAction {
            logDatabaseGetter().logModelDao().insert(logModel)
        }
                .doOnError { e ->
                    Log.e(TAG, "Failed to log a warning log: $logModel ${e.message}")
                }
                .andThen(triggerUploadIfNecessary(logModel.logLevel, logModel.timestamp))
                .subscribeOn(RxConfig.ioScheduler)
                .subscribe({}, { e -> e.printStackTrace() })

    }

    // The decision runs inside fromCallable, so the count is read on subscription, after andThen
    // has finished the insert. Without debug behavior, only ERROR or FATAL level names start
    // uploadLastDay from the log's timestamp. With debug behavior, the level is ignored and a
    // force upload runs when the stored count is a multiple of 1000, for example the 1000th or
    // 2000th row. Every other case completes at once.
    @VisibleForTesting
    internal fun triggerUploadIfNecessary(logLevelName: String, logTimestamp: Long): Completable {
        return Single.fromCallable {
            if (allowDebugBehavior.not() && (logLevelName == LogLevel.ERROR.name || logLevelName == LogLevel.FATAL.name)) {
                handleConnection(logUploadService.uploadLastDay(logTimestamp))
            } else if (allowDebugBehavior && logDatabaseGetter().logModelDao().getCount() % 1000L == 0L) {
                handleConnection(forceUpload())
            } else {
                Completable.complete()
            }
        }.flatMapCompletable { it }
    }
}
