package com.dratetec.cardinal.core.managers.ui

import android.content.Context

import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.core.network.Session

import io.reactivex.Single

/**
 * Follows Session.onboardingComplete alone, with no driver designation or network check.
 */
internal object SessionOnboardingShouldSkipOverride29 : (String, Context) -> Single<ShouldSkip> {
    override fun invoke(key: String, context: Context) = Session.onboardingComplete.mapToShouldSkipSingle()
}
