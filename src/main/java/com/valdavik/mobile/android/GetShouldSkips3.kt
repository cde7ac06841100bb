/*
 * Negates Session.programOverviewRequired before mapping, so mapToShouldSkipSingle gets true only
 * when the overview is not required. The value is read on each call.
 */
package com.valdavik.mobile.android

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single

internal object GetShouldSkips3 : (String, Context) -> Single<ViewModel.ShouldSkip> {
  override fun invoke(route: String, context: Context): Single<ViewModel.ShouldSkip> =
    (!Session.programOverviewRequired).mapToShouldSkipSingle()
}
