/*
 * Pairs a ComponentId with a string tag; data class equality compares both.
 */
package com.dratetec.cardinal.utils

data class ComponentIdentifier(
    val componentId: ComponentId,
    val componentTag: String
)
