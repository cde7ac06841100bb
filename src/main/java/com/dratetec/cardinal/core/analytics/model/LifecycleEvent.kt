/*
 * Pairs a lifecycle event type with metadata, which defaults to empty.
 */
package com.dratetec.cardinal.core.analytics.model

data class LifecycleEvent(
  val type: String,
  val metadata: Map<String, Any> = emptyMap()
)
