/*
 * Builds a skip decision by reading `Session.beenInitialized` on each call and mapping it into a
 * `Single`. Neither argument affects the result.
 */
package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single

internal object BeenInitializedSkip : (String, Context) -> Single<ShouldSkip> {

	/**
	 * The flag is read when `invoke` runs, not when the `Single` is subscribed.
	 */
	override fun invoke(tag: String, context: Context): Single<ShouldSkip> =
			Session.beenInitialized.mapToShouldSkipSingle()
}
