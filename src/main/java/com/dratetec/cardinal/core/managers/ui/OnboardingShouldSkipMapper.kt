package com.dratetec.cardinal.core.managers.ui

import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Wraps the Boolean-to-ShouldSkip mapping as a function object so it can be passed straight to
 * flatMap.
 */
internal object OnboardingShouldSkipMapper : Function<Boolean, Single<ShouldSkip>> {
    override fun apply(it: Boolean) = it.mapToShouldSkipSingle()
}
