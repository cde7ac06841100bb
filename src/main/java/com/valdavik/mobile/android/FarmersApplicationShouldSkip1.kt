/*
 * Decides a step's skip result from the session's document-signature flag, ignoring both the
 * component tag and the context it is given.
 */
package com.valdavik.mobile.android

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single

internal object FarmersApplicationShouldSkip1 : (String, Context) -> Single<ViewModel.ShouldSkip> {
    override fun invoke(
        p1: String,
        p2: Context,
    ): Single<ViewModel.ShouldSkip> = (!Session.documentSignatureRequired).mapToShouldSkipSingle()
}
