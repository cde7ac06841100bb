/*
 * Contract for elements that carry an image value plus an accessory label resource.
 */
package com.dratetec.cardinal.components.router.model.frames

interface Annotatable {
  val value: Resource.Image
  val accessoryLabel: Resource
}
