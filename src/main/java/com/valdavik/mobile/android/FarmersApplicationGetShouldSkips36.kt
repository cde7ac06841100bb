/*
 * Ignores the string and context arguments and returns ShouldSkip.No wrapped in a Single by
 * toSingle, with no condition checked.
 */
package com.valdavik.mobile.android

import android.content.Context

import com.dratetec.cardinal.base.viewmodel.ViewModel

import io.reactivex.Single

internal object FarmersApplicationGetShouldSkips36 :
  (String, Context) -> Single<ViewModel.ShouldSkip> {
  override fun invoke(s: String, context: Context): Single<ViewModel.ShouldSkip> =
    ViewModel.ShouldSkip.No.toSingle()
}
