/*
 * One notification settings row: an element id, title and description text, a switcher label and a
 * toggle-button resource.
 */
package com.dratetec.cardinal.components.notifications.model

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

data class NotificationSettingsListItem(
    val id: ElementId,
    val title: Resource.Text,
    val description: Resource.Text,
    val enabledLabel: Resource.Switcher,
    val enableSwitch: Resource.ToggleButton
)
