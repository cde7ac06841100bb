package com.dratetec.cardinal.components.router.model.frames

/**
 * Frame can render a visual Image.
 */
interface ImageViewable: BorderViewable, Roundable {
    /**
     * Resource to use when loading the image
     */
    val src: ImageSourceable?
    /**
     * A11y description that is read via accessibility engines to describe the image
     */
    val contentDescription: String
}
