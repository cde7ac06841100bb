/*
 * Bundles, as one immutable value, the identifier and the image, text, slider, switcher and shape
 * resources that make up one score list entry, covering its score details, tip and phone-usage
 * breakdown.
 */
package com.dratetec.cardinal.components.scorepolicyheader.model

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

/**
 * No property can be reassigned, so a changed entry is made with the generated copy, which
 * replaces the named properties and keeps the rest. The generated equals and hashCode use every
 * property, so two items with the same id but different texts are unequal. backgroundColor is the
 * only nullable property, and the only one held as a plain String rather than a Resource type, so
 * consumers must handle its absence.
 */
data class ScoreListItem(
    val id: ElementId,
    val image: Resource.Image,
    val subScoreTitle: Resource.Text,
    val subScoreDescription: Resource.Text,
    val sliderTitle: Resource.Text,
    val slider: Resource.SeekBar,
    val sliderLeftText: Resource.Text,
    val sliderRightText: Resource.Text,
    val tipImage: Resource.Image,
    val tipText: Resource.FormattedText,
    val separator: Resource.Shape,
    val backgroundColor: String?,
    val scoreTitle: Resource.Text,
    val scoreSubTitle: Resource.Switcher,
    val scoreDescription: Resource.Switcher,
    val scoreText: Resource.Text,
    val scoreTextSwitcher: Resource.Switcher,
    val scoreSliderTitle: Resource.Switcher,
    val scoreSliderSwitcher: Resource.Switcher,
val contextualImage: Resource.Image,
    val bottomBackgroundView: Resource.Shape,
    val topBackgroundView: Resource.Shape,
    val breakDownLabel: Resource.FormattedText,
    val downArrowImage: Resource.Image,
    val phoneUsageHeader: Resource.Text,
    val handHeldImage: Resource.Image,
    val phoneUseImage: Resource.Image,
    val focusedDrivingImage: Resource.Image,
    val phoneInHandText: Resource.Text,
    val handHeldCallsText: Resource.Text,
    val focusedTimeText: Resource.Text,
    val phoneInHandScore: Resource.Text,
    val handHeldCallsScore: Resource.Text,
    val focusedTimeScore: Resource.Text,
    val percentText: Resource.Text,
    val scoreOval: Resource.Image,
    val sliderAverage: Resource.Shape,
    val tipArrowUp: Resource.Image
)
