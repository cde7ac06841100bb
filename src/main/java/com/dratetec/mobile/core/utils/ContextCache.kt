package com.dratetec.mobile.core.utils

import androidx.annotation.VisibleForTesting

/** Cache of helpful strings for logging and user agents */
object ContextCache {
    /**
     * Filled lazily by the Context.appId and Context.appVersion getters, which lock this object.
     */
    @VisibleForTesting
    internal var appId: String? = null
    @VisibleForTesting
    internal var appVersion: String? = null
}
