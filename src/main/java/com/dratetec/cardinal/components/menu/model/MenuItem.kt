/*
 * Holds the data for one menu row; its data class equality covers every field, including
 * badgeCount, which the adapter's content diff relies on.
 */
package com.dratetec.cardinal.components.menu.model

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

data class MenuItem(
        val id: ElementId,
        val leftImage: Resource.Image,
        val text: Resource.Text,
        val rightImage: Resource.Image,
        val backgroundImage: Resource.Shape,
        val backgroundColor: String?,
        val badgeCount: Int = 0
)
