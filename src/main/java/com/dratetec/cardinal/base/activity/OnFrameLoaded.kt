/*
 * Declares a frame-loaded hook that returns a Completable.
 */
package com.dratetec.cardinal.base.activity

import io.reactivex.Completable

interface OnFrameLoaded {

    fun onFrameLoaded(): Completable
}
