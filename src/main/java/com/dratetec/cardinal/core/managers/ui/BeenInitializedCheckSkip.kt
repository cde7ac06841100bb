/*
 * Builds a skip decision from whether the session reports itself initialised. The boolean
 * `Session.beenInitialized` is read each time the object is invoked and turned into a `ShouldSkip`
 * `Single`.
 */
package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single

internal object BeenInitializedCheckSkip : (String, Context) -> Single<ShouldSkip> {

	/**
	 * Ignores `tag` and `context`, so every component that is given this check gets the same
	 * answer.
	 */
	override fun invoke(tag: String, context: Context): Single<ShouldSkip> =
			Session.beenInitialized.mapToShouldSkipSingle()
}
