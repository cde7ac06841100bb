package com.dratetec.cardinal.components.router.model.frames

/**
 * Frame can receive and render a visual ListItem (different than ListViewable - which refers to a list/collection view)
 */
interface ListItemViewable : Viewable, BackgroundColorable {
    /**
     * Intended list item from the viewType to be displayed
     */
    val viewType: String?

    /**
     * Resources that the list item can dynamically render
     */
    val subElements: List<Resource>
}
