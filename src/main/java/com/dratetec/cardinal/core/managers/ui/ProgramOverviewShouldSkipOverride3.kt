package com.dratetec.cardinal.core.managers.ui

import android.content.Context

import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session

import io.reactivex.Single

/**
 * Negated because the flag says the overview is required, and a required step is not skippable.
 */
internal object ProgramOverviewShouldSkipOverride3 : (String, Context) -> Single<ShouldSkip> {
    override fun invoke(key: String, context: Context) = (!Session.programOverviewRequired)
            .mapToShouldSkipSingle()
}
