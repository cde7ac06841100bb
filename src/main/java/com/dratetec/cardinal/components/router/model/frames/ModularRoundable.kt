/*
 * Declares a nullable cornerRadii property that implementing frames must supply.
 */
package com.dratetec.cardinal.components.router.model.frames

interface ModularRoundable {
    val cornerRadii: CornerRadii?
}
