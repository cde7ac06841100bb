/*
 * Groups the resources that draw one distraction-detail entry: header texts, three metric blocks
 * that each pair an image with a value and a label, a main image with a description, a tip block,
 * a bottom shape and two percent texts.
 */
package com.dratetec.cardinal.components.distractiondetail.model

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

/**
 * As a data class, its equality, hashCode and copy() cover all twenty fields.
 */
data class DistractionDetailListItem(
    val id: ElementId,
    val headerText: Resource.Text,
    val subHeaderText: Resource.FormattedText,
    val focusedTimeImage: Resource.Image,
    val focusedTimeValue: Resource.Text,
    val focusedTimeLabel: Resource.Text,
    val phoneInHandImage: Resource.Image,
    val phoneInHandValue: Resource.Text,
    val phoneInHandLabel: Resource.Text,
    val handHeldImage: Resource.Image,
    val handHeldValue: Resource.Text,
    val handHeldLabel: Resource.Text,
    val image: Resource.Image,
    val description: Resource.Text,
    val tipShape: Resource.Shape,
    val tipText: Resource.Text,
    val tipImage: Resource.Image,
    val bottomShape: Resource.Shape,
    val percentText: Resource.Text,
    val distractionDetailFocusedPercentText: Resource.Text
)
