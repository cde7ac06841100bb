/*
 * Returns a fixed `ShouldSkip.No` decision, wrapped in a `Single`, for any tag and context.
 */
package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import io.reactivex.Single

internal object NeverSkipC : (String, Context) -> Single<ShouldSkip> {

	override fun invoke(tag: String, context: Context) = ShouldSkip.No.toSingle()
}
