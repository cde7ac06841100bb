/*
 * Always yields ShouldSkip.No wrapped in a Single, whatever tag or context it receives, so the
 * step is never skipped.
 */
package com.valdavik.mobile.android

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import io.reactivex.Single

internal object FarmersApplicationShouldSkip12 : (String, Context) -> Single<ViewModel.ShouldSkip> {
    override fun invoke(
        p1: String,
        p2: Context,
    ): Single<ViewModel.ShouldSkip> = ViewModel.ShouldSkip.No.toSingle()
}
