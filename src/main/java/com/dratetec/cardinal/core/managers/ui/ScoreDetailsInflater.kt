/*
 * Turns ScoreDetailsBinding.inflate into a stateless function object of type (LayoutInflater,
 * ViewGroup?, Boolean) -> ScoreDetailsBinding.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.ScoreDetailsBinding

internal object ScoreDetailsInflater : (LayoutInflater, ViewGroup?, Boolean) -> ScoreDetailsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScoreDetailsBinding {
        // This object adds no behaviour of its own, and it keeps no state between calls.
        return ScoreDetailsBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
