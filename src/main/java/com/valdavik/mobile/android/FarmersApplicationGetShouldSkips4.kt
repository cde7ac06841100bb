/*
 * Negates Session.programOverviewRequired and passes that Boolean to mapToShouldSkipSingle to get
 * the skip decision; the string and context arguments are unused.
 */
package com.valdavik.mobile.android

import android.content.Context

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session

import io.reactivex.Single

internal object FarmersApplicationGetShouldSkips4 :
  (String, Context) -> Single<ViewModel.ShouldSkip> {
  override fun invoke(s: String, context: Context): Single<ViewModel.ShouldSkip> =
    (!Session.programOverviewRequired).mapToShouldSkipSingle()
}
