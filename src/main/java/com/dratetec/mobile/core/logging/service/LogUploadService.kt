/*
 * Sends stored log rows to a LogUploader and then deletes them from the local database. Each
 * method reads rows as a Maybe, uploads them as one batch, closes the response body, and deletes
 * only after completion, so an upload error leaves the rows in place. The work is subscribed on
 * RxConfig.ioScheduler.
 */
package com.dratetec.mobile.core.logging.service

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.dratetec.mobile.core.logging.remote.LogDatabase
import com.dratetec.mobile.core.utils.LimitedRange
import com.dratetec.mobile.core.utils.RxConfig
import io.reactivex.Completable

class LogUploadService(
    context: Context,
    private val uploader: LogUploader,
    @VisibleForTesting internal val logDatabaseGetter: () -> LogDatabase =
        { LogDatabase.getInstance(context) }
) {

    fun uploadLastDay(now: Long): Completable = logDatabaseGetter()
        .logModelDao()
        .pullAfterTime(now - 1000 * 60 * 60 * 24) // Last 24 hours
        .flatMapCompletable { uploader.upload(it).doOnSuccess { body -> body.close() }.ignoreElement() }
        .doOnComplete {
            // Deletes every row older than now, including rows outside the 24-hour window that
            // were never sent; this also runs when no rows matched, since an empty Maybe
            // completes.
            logDatabaseGetter()
                .logModelDao()
                .deleteBeforeTime(now)
        }
        .subscribeOn(RxConfig.ioScheduler)

    fun uploadLogs(limitedRange: LimitedRange): Completable = logDatabaseGetter()
        .logModelDao()
        .getRange(limitedRange.start, limitedRange.end)
        .flatMapCompletable { uploader.upload(it).doOnSuccess { body -> body.close() }.ignoreElement() }
        .doOnComplete {
            // Removes the same inclusive id range that was read and uploaded.
            logDatabaseGetter()
                .logModelDao()
                .deleteRange(limitedRange.start, limitedRange.end)
        }
        .subscribeOn(RxConfig.ioScheduler)

}
