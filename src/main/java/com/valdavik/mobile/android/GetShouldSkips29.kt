/*
 * Always answers ShouldSkip.No wrapped in a Single, whatever route and context are passed in.
 */
package com.valdavik.mobile.android

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import io.reactivex.Single

internal object GetShouldSkips29 : (String, Context) -> Single<ViewModel.ShouldSkip> {
  override fun invoke(route: String, context: Context): Single<ViewModel.ShouldSkip> =
    ViewModel.ShouldSkip.No.toSingle()
}
