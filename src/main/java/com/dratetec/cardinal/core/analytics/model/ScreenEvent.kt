/*
 * Screen record in which every field defaults to empty, so all are optional.
 */
package com.dratetec.cardinal.core.analytics.model

data class ScreenEvent(
  val frameId: String = "",
  val componentId: String = "",
  val componentTag: String = "",
  val tripId: String = "",
  val metadata: Map<String, Any> = emptyMap()
)
