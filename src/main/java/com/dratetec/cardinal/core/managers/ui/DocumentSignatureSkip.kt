/*
 * Builds a skip decision from the inverse of `Session.documentSignatureRequired`. When no
 * signature is required, `true` is passed on to the mapping.
 */
package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single

internal object DocumentSignatureSkip : (String, Context) -> Single<ShouldSkip> {

	/**
	 * Negated before mapping; for example, a required flag of `false` becomes `true` here, and
	 * `true` becomes `false`.
	 */
	override fun invoke(tag: String, context: Context): Single<ShouldSkip> =
			(!Session.documentSignatureRequired).mapToShouldSkipSingle()
}
