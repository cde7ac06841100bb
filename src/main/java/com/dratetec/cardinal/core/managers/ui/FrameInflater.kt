/*
 * Wraps FrameBinding.inflate in a stateless singleton, so frame inflation can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> FrameBinding function is expected.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.FrameBinding

internal object FrameInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrameBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameBinding {
        return FrameBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
