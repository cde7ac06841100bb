/*
 * Contract for elements that expose an optional background colour string.
 */
package com.dratetec.cardinal.components.router.model.frames

interface BackgroundColorable {
  val backgroundColor: String?
}
