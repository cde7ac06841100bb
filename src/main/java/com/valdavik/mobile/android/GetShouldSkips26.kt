/*
 * The skip answer follows Session.onboardingComplete directly. Its current value is read on each
 * call and passed to mapToShouldSkipSingle, while route and context are ignored.
 */
package com.valdavik.mobile.android

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single

internal object GetShouldSkips26 : (String, Context) -> Single<ViewModel.ShouldSkip> {
  override fun invoke(route: String, context: Context): Single<ViewModel.ShouldSkip> =
    Session.onboardingComplete.mapToShouldSkipSingle()
}
