package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.constants.ElementId

/**
 * Shared properties across all mappable Resources
 */
interface Mappable {
    /**
     * Ding color
     */
    val dingColor: String

    /**
     * Elements focussable on the map.
     */
    val focus: List<ElementId>

    /**
     * Insets that compensate for any discrepancy between the reported width and/or height of the image and its content.
     */
    val insets: Insets?

    /**
     * Annotations associated with the element
     */
    val annotations: List<Resource.Annotation>

    /**
     * Possibility to configure Android 'padding' associated with the element - may be highly dependant on each use case
     */
    val padding: Int

    /**
     * Scaling
     */
    val scale: Int

    /**
     * Overlays associated with the element
     */
    val overlays: List<Resource.Overlay>
}
