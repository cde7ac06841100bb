package com.dratetec.cardinal.core.managers.ui

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single

/**
 * The sunset screen is skipped once the session is initialized, unless the enrollment phase is
 * "SUNSET"; tag and context are ignored.
 */
internal object SunsetShouldSkip : (String, Context) -> Single<ShouldSkip> {

	override fun invoke(tag: String, context: Context): Single<ShouldSkip> =
			(Session.beenInitialized && Session.enrollmentPhase != "SUNSET").mapToShouldSkipSingle()
}
