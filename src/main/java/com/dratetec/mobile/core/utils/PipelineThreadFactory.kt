package com.dratetec.mobile.core.utils

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * [ThreadFactory] that names threads after the pool and creates non-daemon threads with a
 * priority one above normal.
 */
class PipelineThreadFactory(private val poolName: String) : ThreadFactory {
    /**
     * Uses the security manager's thread group when one is installed, else the creating thread's
     * group.
     */
    private val group: ThreadGroup =
        System.getSecurityManager()?.threadGroup ?: Thread.currentThread().threadGroup
    private val threadNumber = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        // Numbers start at 1 and rise per thread, e.g. pool-io-thread-1; stack size 0 keeps the VM
        // default.
        val t = Thread(group, r, "pool-" + poolName + "-thread-" + threadNumber.getAndIncrement(), 0)
        t.isDaemon = false
        t.priority = Thread.NORM_PRIORITY + 1
        return t
    }
}
