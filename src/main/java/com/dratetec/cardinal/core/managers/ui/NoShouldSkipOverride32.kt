package com.dratetec.cardinal.core.managers.ui

import android.content.Context

import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip

import io.reactivex.Single

/**
 * Always yields ShouldSkip.No, whatever the key, context or session state.
 */
internal object NoShouldSkipOverride32 : (String, Context) -> Single<ShouldSkip> {
    override fun invoke(key: String, context: Context) = ShouldSkip.No.toSingle()
}
