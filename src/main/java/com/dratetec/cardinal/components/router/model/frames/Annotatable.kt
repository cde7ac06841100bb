package com.dratetec.cardinal.components.router.model.frames

/**
 * Implementers provide an image value and a separate accessory label resource.
 */
interface Annotatable {
  fun getValue(): Resource.Image
  fun getAccessoryLabel(): Resource
}
