package com.dratetec.cardinal.api

/**
 * Data class encapsulating a component Tag and an element Id.
 */
data class ComponentAndElement(val componentTag: String, val elementId: String)
