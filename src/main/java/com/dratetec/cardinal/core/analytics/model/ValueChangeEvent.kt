/*
 * Records a change to a control's value; only metadata is optional.
 */
package com.dratetec.cardinal.core.analytics.model

data class ValueChangeEvent(
  val componentId: String,
  val componentTag: String,
  val controlType: String,
  val metadata: Map<String, Any> = emptyMap()
)
