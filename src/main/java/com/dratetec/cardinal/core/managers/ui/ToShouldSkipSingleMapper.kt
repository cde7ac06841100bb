/*
 * Adapts a Boolean into a `Single` of `ShouldSkip` through `mapToShouldSkipSingle`. Because it is
 * an Rx `Function`, it can be passed straight to `flatMap`, as `DeviceCompatibleSkip` does.
 */
package com.dratetec.cardinal.core.managers.ui

import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import io.reactivex.Single
import io.reactivex.functions.Function

internal object ToShouldSkipSingleMapper : Function<Boolean, Single<ShouldSkip>> {

	override fun apply(it: Boolean): Single<ShouldSkip> = it.mapToShouldSkipSingle()
}
