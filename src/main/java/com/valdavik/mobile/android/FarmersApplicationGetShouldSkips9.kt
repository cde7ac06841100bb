/*
 * Gets a Boolean Single from DeviceIncompatibleFragment.deviceCompatible and flatMaps it through
 * FarmersApplicationGetShouldSkips91, which turns the compatibility result into the skip decision.
 */
package com.valdavik.mobile.android

import android.content.Context

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.deviceincompatible.fragment.DeviceIncompatibleFragment

import io.reactivex.Single

internal object FarmersApplicationGetShouldSkips9 :
  (String, Context) -> Single<ViewModel.ShouldSkip> {
  override fun invoke(s: String, context: Context): Single<ViewModel.ShouldSkip> =
    DeviceIncompatibleFragment.deviceCompatible()
      .flatMap(FarmersApplicationGetShouldSkips91)
}
