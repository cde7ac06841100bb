/*
 * Holds one menu row: its element id, text and divider resources, and cell type, which defaults to
 * an ordinary menu row.
 */
package com.valdavik.mobile.android.components.menu.model

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

data class MenuItem(
    val id: ElementId,
    val text: Resource.Text,
    val divider: Resource.Shape,
    val type: CellType = CellType.MENU
)
