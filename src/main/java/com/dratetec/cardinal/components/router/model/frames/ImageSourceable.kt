package com.dratetec.cardinal.components.router.model.frames

/**
 * Interface for elements with image sources and a dynamic content URL.
 */
interface ImageSourceable {
    val webp: String?
    val svg: String?
    val png: String?
    var dynamicContentUrl: String?

    /**
     * Returns true if none of the image sources is the placeholder source.
     */
    fun isNonDefault(): Boolean = listOf(svg, webp, png).none {
        // Null sources never match the placeholder, so an element with no sources counts as
        // non-default.
        it == "/saucy-sourcy-source"
    }
}
