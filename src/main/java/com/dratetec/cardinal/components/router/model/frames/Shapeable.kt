/*
 * Requires implementers to expose a non-null Geometry value as their shape.
 */
package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.Geometry

interface Shapeable {
    val shape: Geometry
}
