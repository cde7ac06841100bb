/*
 * Returns a fixed `ShouldSkip.Optional` decision, wrapped in a `Single`, ignoring both arguments.
 */
package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import io.reactivex.Single

internal object OptionalSkip : (String, Context) -> Single<ShouldSkip> {

	override fun invoke(tag: String, context: Context) = ShouldSkip.Optional.toSingle()
}
