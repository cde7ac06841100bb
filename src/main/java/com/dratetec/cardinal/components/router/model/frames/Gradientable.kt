package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.GradientDirection

/**
 * Interface for components that can have a gradient.
 */
interface Gradientable {
    /**
     * Array of color strings for the gradient
     */
    val colorGradient: List<String>?
    
    /**
     * Direction of the gradient
     */
    val gradientDirection: GradientDirection
}
