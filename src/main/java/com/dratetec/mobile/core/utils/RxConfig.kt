/*
 * Holds the schedulers for Rx work. mainScheduler prefers the test override to the Android main
 * thread, and the other two can be replaced.
 */
package com.dratetec.mobile.core.utils

import androidx.annotation.VisibleForTesting
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

object RxConfig {
    /**
     * Each call makes a new single-thread executor, so work on the returned scheduler runs in
     * order on one named thread.
     */
    private fun makeScheduler(name: String): Scheduler {
        return Schedulers.from(
            Executors.newSingleThreadExecutor(
                PipelineThreadFactory(name),
            )
        )
    }

    @VisibleForTesting
    internal var mainSchedulerOverride: Scheduler? = null // use [mainScheduler] instead

    val mainScheduler: Scheduler
        get() = mainSchedulerOverride ?: AndroidSchedulers.mainThread()

    var computationScheduler: Scheduler = Schedulers.computation()
    var ioScheduler: Scheduler = Schedulers.io()
}
