/*
 * Lets SubScoreCardBinding inflation be handed around as a function value by implementing the
 * three-argument inflater function type in a singleton object.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.SubScoreCardBinding

internal object SubScoreCardInflater : (LayoutInflater, ViewGroup?, Boolean) -> SubScoreCardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SubScoreCardBinding {
        // The result is whatever the binding's inflate returns for these exact arguments.
        return SubScoreCardBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
