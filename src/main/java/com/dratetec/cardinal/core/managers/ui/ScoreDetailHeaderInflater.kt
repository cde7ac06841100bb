/*
 * Exposes ScoreDetailHeaderBinding.inflate as a singleton function object, so callers can store or
 * pass header inflation as an ordinary function value.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.ScoreDetailHeaderBinding

internal object ScoreDetailHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ScoreDetailHeaderBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScoreDetailHeaderBinding {
        // The arguments are passed straight through, so attachToParent alone decides whether the
        // new view joins parent.
        return ScoreDetailHeaderBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
