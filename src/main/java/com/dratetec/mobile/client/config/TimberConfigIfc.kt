/*
 * Interface whose getters forward to DefaultTimberConfig, so an implementer overrides only the
 * trees it needs to change.
 */
package com.dratetec.mobile.client.config

import timber.log.Timber

interface TimberConfigIfc {
    val debugTree: Timber.Tree
        get() = DefaultTimberConfig.debugTree

    val productionTree: Timber.Tree?
        get() = DefaultTimberConfig.productionTree
}
