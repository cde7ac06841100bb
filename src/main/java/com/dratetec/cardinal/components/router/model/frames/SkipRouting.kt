/*
 * Mutable list of SkipRoute entries, empty by default, and not parcelable, unlike Routing.
 */
package com.dratetec.cardinal.components.router.model.frames

data class SkipRouting(val routes: MutableList<SkipRoute> = mutableListOf())
