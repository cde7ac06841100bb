/*
 * Decides skipping from either of two conditions: the component tag's permission being granted, or
 * onboarding being complete. The tag is logged, then the combined Boolean is mapped into a
 * `ShouldSkip` `Single`.
 */
package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.components.permission.utils.PermissionUtils
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single
import timber.log.Timber

internal object PermissionOrOnboardingSkip : (String, Context) -> Single<ShouldSkip> {

	override fun invoke(componentTag: String, applicationContext: Context): Single<ShouldSkip> {
		Timber.d("asking permission $componentTag")
		// `||` short-circuits, so `Session.onboardingComplete` is read only when `hasPermission`
		// is false. For example, no permission but onboarding complete gives `true`. A new
		// `PermissionUtils` is created on each call.
		return (PermissionUtils().hasPermission(componentTag, applicationContext) ||
				Session.onboardingComplete).mapToShouldSkipSingle()
	}
}
