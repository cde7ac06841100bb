/*
 * Turns Session.beenInitialized directly into the skip decision through mapToShouldSkipSingle,
 * reading the flag again on each invoke; the arguments are unused.
 */
package com.valdavik.mobile.android

import android.content.Context

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session

import io.reactivex.Single

internal object FarmersApplicationGetShouldSkips8 :
  (String, Context) -> Single<ViewModel.ShouldSkip> {
  override fun invoke(s: String, context: Context): Single<ViewModel.ShouldSkip> =
    Session.beenInitialized.mapToShouldSkipSingle()
}
