/*
 * Holds what one settings row shows: its id, text, right-side image and an optional background
 * color.
 */
package com.dratetec.cardinal.components.settings.model

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

data class SettingsListItem(
    val id: ElementId,
    val text: Resource.Text,
    val rightImage: Resource.Image,
    val backgroundColor: String?
)
