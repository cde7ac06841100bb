/*
 * Slider contract built on Viewable and Thumbable, adding initial progress, progress bar height
 * and colors, image, text, thumb and track resources, and two flags.
 */
package com.dratetec.cardinal.components.router.model.frames

interface SliderViewable : Viewable, Thumbable {
    val initialProgress: Int
    val image: Resource.Image
    val text: Resource.Text
    val progressBarHeight: Int
    val progressBarColor: String
    val progressBarSecondaryColor: String
    val progressBarFilledColor: String
    val enabled: Boolean
    val sliderUpdated: Boolean
    val thumb: Resource.Shape
    val track: Resource.Shape
}
