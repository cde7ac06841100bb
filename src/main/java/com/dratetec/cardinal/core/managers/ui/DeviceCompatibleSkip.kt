/*
 * Builds a skip decision from the device-compatibility check in `DeviceIncompatibleFragment`. The
 * Boolean that check emits is flattened through `ToShouldSkipSingleMapper` into a `ShouldSkip`.
 */
package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.components.deviceincompatible.fragment.DeviceIncompatibleFragment
import io.reactivex.Single

internal object DeviceCompatibleSkip : (String, Context) -> Single<ShouldSkip> {

	/**
	 * Uses `flatMap` because the mapper returns a `Single`, so the decision is only available once
	 * the compatibility check emits.
	 */
	override fun invoke(tag: String, context: Context): Single<ShouldSkip> =
			DeviceIncompatibleFragment.deviceCompatible().flatMap(ToShouldSkipSingleMapper)
}
