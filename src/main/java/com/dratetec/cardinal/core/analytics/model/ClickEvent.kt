/*
 * Immutable record of a click, where every field except the clicked item's id defaults to empty.
 */
package com.dratetec.cardinal.core.analytics.model

data class ClickEvent(
  val clickedItemId: String,
  val controlType: String = "",
  val frameIdOverride: String = "",
  val componentId: String = "",
  val componentTag: String = "",
  val buttonText: String = "",
  val stringId: String = "",
  val tripId: String = "",
  val metadata: Map<String, Any> = emptyMap()
)
