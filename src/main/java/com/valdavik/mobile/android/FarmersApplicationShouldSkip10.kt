/*
 * Produces a skip decision from whether the session has been initialized; the tag and context
 * parameters are accepted but unused.
 */
package com.valdavik.mobile.android

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single

internal object FarmersApplicationShouldSkip10 : (String, Context) -> Single<ViewModel.ShouldSkip> {
    override fun invoke(
        p1: String,
        p2: Context,
    ): Single<ViewModel.ShouldSkip> = Session.beenInitialized.mapToShouldSkipSingle()
}
