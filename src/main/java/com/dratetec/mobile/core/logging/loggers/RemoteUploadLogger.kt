/*
 * Exposes forceUpload, a Completable for starting an upload on demand.
 */
package com.dratetec.mobile.core.logging.loggers

import io.reactivex.Completable

interface RemoteUploadLogger {
    fun forceUpload(): Completable
}
