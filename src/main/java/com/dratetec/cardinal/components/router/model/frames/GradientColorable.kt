package com.dratetec.cardinal.components.router.model.frames

/**
 * Interface for view components that can have a gradient.
 */
interface GradientColorable : BackgroundColorable {
    /**
     * Secondary color of the gradient.
     */
    val secondaryColor: String?
}
