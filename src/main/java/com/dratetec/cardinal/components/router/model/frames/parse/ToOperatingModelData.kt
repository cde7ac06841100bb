/*
 * Carries the context handed down while parse models are converted: current frame and component,
 * inherited theme, asset base URL and input focus. Every field has a default, so
 * ToOperatingModelData() gives a context whose theme is a plain Theme().
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.dratetec.cardinal.components.router.model.frames.InputFocus
import com.dratetec.cardinal.components.router.model.frames.Theme

data class ToOperatingModelData(
    val currentFrameId: String? = null,
    val currentComponentTag: String? = null,
    val upperLevelTheme: Theme = Theme(),
    val assetBaseUrl: String = "",
    val inputFocus: InputFocus? = null,
)
