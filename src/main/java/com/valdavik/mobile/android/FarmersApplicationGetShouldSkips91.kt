/*
 * RxJava Function used by the flatMap in FarmersApplicationGetShouldSkips9; it turns the device
 * compatibility Boolean into a skip decision Single via mapToShouldSkipSingle.
 */
package com.valdavik.mobile.android

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle

import io.reactivex.Single
import io.reactivex.functions.Function

internal object FarmersApplicationGetShouldSkips91 :
  Function<Boolean, Single<ViewModel.ShouldSkip>> {
  override fun apply(it: Boolean): Single<ViewModel.ShouldSkip> =
    it.mapToShouldSkipSingle()
}
