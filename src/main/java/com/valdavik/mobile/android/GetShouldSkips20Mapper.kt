/*
 * Negates the lookup result before mapping: true, meaning an unregistered related driver exists,
 * becomes false, so mapToShouldSkipSingle receives false.
 */
package com.valdavik.mobile.android

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import io.reactivex.Single

internal class GetShouldSkips20Mapper : io.reactivex.functions.Function<Boolean, Single<ViewModel.ShouldSkip>> {
  override fun apply(hasUnregisteredDriver: Boolean): Single<ViewModel.ShouldSkip> = (!hasUnregisteredDriver).mapToShouldSkipSingle()
}
