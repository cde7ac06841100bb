/*
 * Builds the skip decision from Session state: the session must be initialized and its enrollment
 * phase must differ from "SUNSET".
 */
package com.valdavik.mobile.android

import android.content.Context

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session

import io.reactivex.Single

internal object FarmersApplicationGetShouldSkips38 :
  (String, Context) -> Single<ViewModel.ShouldSkip> {
  /**
   * Because && short-circuits, enrollmentPhase is read only once beenInitialized is true, and the
   * Boolean then goes to mapToShouldSkipSingle.
   */
  override fun invoke(s: String, context: Context): Single<ViewModel.ShouldSkip> =
    (Session.beenInitialized && Session.enrollmentPhase != "SUNSET").mapToShouldSkipSingle()
}
