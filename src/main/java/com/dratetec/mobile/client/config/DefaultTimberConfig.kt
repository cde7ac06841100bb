/*
 * Default logging trees: a new Timber debug tree on each read, and no production tree.
 */
package com.dratetec.mobile.client.config

import timber.log.Timber

object DefaultTimberConfig {
    val debugTree: Timber.Tree
        get() = Timber.DebugTree()

    val productionTree: Timber.Tree?
        get() = null
}
