/*
 * Pairs a mappable trip event with the name shown for it.
 */
package com.dratetec.cardinal.components.tripdetails.model

data class DisplayedDing(val displayedName: String, val mappableDing: MappableDing)
