package com.dratetec.cardinal.components.scorepolicyheader.viewmodel

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds

/**
 * Returns the receiver unchanged when present. Only a null is replaced, with a default built for
 * the same id so the view can still bind it by id. The default formatted text is given an empty
 * list.
 */
private fun Resource.FormattedText?.toFormattedTextResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultFormattedText(id, emptyList())

/**
 * Same rule as the other fallbacks: a found switcher is kept as is, and a null becomes the default
 * switcher for this id.
 */
private fun Resource.Switcher?.toSwitcherResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultSwitcher(id)

/**
 * A found shape is kept as is, and a null becomes the default shape for this id.
 */
private fun Resource.Shape?.toShapeResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultShape(id)

/**
 * A found image is kept as is, and a null becomes the default image for this id.
 */
private fun Resource.Image?.toImageResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultImage(id)

/**
 * A found text is kept as is, and a null becomes the default text for this id.
 */
private fun Resource.Text?.toTextResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultText(id)

/**
 * A found seek bar is kept as is, and a null becomes the default seek bar for this id.
 */
private fun Resource.SeekBar?.toSeekBarResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultSeekBar(id)

/**
 * Builds a ScoreListItem in which every element field is non-null. Each field is looked up in
 * subElements by both resource type and id. An element whose id matches but whose type differs is
 * ignored, and the default is used instead. When an id appears more than once, the first match in
 * list order wins and the rest are dropped. With an empty subElements, every field falls back to
 * its default. Each field rescans the whole list, so the work grows with the number of fields
 * times the number of sub-elements.
 */
fun Resource.StaticListItem.toScoreListItem(): ScoreListItem {
    // Each id is read once into a local and reused both as the match key and as the id of the
    // fallback. That way a default element always carries the same id it was looked up by.
    val subScoreImageId = ElementIds.SubScore.SubElementId.subScoreImage
    val subScoreHeaderTextId = ElementIds.SubScore.SubElementId.subScoreHeaderText
    val subScoreDescriptionTextId = ElementIds.SubScore.SubElementId.subScoreDescriptionText
    val subScoreSliderTitleId = ElementIds.SubScore.SubElementId.subScoreSliderTitle
    val sliderId = ElementIds.SubScore.SubElementId.slider
    val sliderSwitcherId = ElementIds.SubScore.SubElementId.sliderSwitcher
    val sliderLeftTextId = ElementIds.SubScore.SubElementId.sliderLeftText
    val sliderRightTextId = ElementIds.SubScore.SubElementId.sliderRightText
    val tipArrowUpId = ElementIds.SubScore.SubElementId.tipArrowUp
    val tipImageId = ElementIds.SubScore.SubElementId.tipImage
    val tipTextId = ElementIds.SubScore.SubElementId.tipText
    val separatorBarId = ElementIds.SubScore.SubElementId.separatorBar
    val scoreTitleTextId = ElementIds.SubScore.SubElementId.scoreTitleText
    val scoreSubTitleTextId = ElementIds.SubScore.SubElementId.scoreSubTitleText
    val sliderHeaderTextId = ElementIds.SubScore.SubElementId.sliderHeaderText
    val scoreOvalId = ElementIds.SubScore.SubElementId.scoreOval
    val scoreDescriptionTextId = ElementIds.SubScore.SubElementId.scoreDescriptionText
    val scoreValueId = ElementIds.SubScore.SubElementId.scoreText
    val scoreValueSwitcherId = ElementIds.SubScore.SubElementId.scoreTextSwitcher
    val contextualImageId = ElementIds.SubScore.SubElementId.contextualImage
    val backgroundBottomId = ElementIds.SubScore.SubElementId.bottomBackgroundView
    val backgroundTopId = ElementIds.SubScore.SubElementId.topBackgroundView
    val breakDownLabelId = ElementIds.SubScore.SubElementId.breakDownLabel
    val downArrowImageId = ElementIds.SubScore.SubElementId.downArrowImage
    val phoneUsageHeaderId = ElementIds.SubScore.SubElementId.phoneUsageHeader
    val handHeldImageId = ElementIds.SubScore.SubElementId.handHeldImage
    val phoneUseImageId = ElementIds.SubScore.SubElementId.phoneUseImage
    val focusedDrivingImageId = ElementIds.SubScore.SubElementId.focusedDrivingImage
    val phoneInHandTextId = ElementIds.SubScore.SubElementId.phoneInHandText
    val handHeldCallsTextId = ElementIds.SubScore.SubElementId.handHeldCallsText
    val focusedTimeTextId = ElementIds.SubScore.SubElementId.focusedTimeText
    val phoneInHandScoreId = ElementIds.SubScore.SubElementId.phoneInHandScore
    val handHeldCallsScoreId = ElementIds.SubScore.SubElementId.handHeldCallsScore
    val focusedTimeScoreId = ElementIds.SubScore.SubElementId.focusedTimeScore
    val percentTextId = ElementIds.SubScore.SubElementId.percentText
    val sliderAverageId = ElementIds.SubScore.SubElementId.sliderAverage
    // Arguments are positional and must follow the order of the ScoreListItem constructor. Many
    // neighbouring parameters share a type, especially the Text ones, so a swap or an insertion
    // would still compile and silently bind the wrong element. backgroundColor is the only value
    // passed straight through from this list item rather than looked up in subElements.
    return ScoreListItem(
        id,
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == subScoreImageId }.toImageResource(
                subScoreImageId
            ),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == subScoreHeaderTextId }.toTextResource(
                subScoreHeaderTextId
            ),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == subScoreDescriptionTextId }
            .toTextResource(subScoreDescriptionTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == subScoreSliderTitleId }.toTextResource(
                subScoreSliderTitleId
            ),
        subElements.filterIsInstance<Resource.SeekBar>()
            .firstOrNull { resource -> resource.id == sliderId }.toSeekBarResource(sliderId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == sliderLeftTextId }
            .toTextResource(sliderLeftTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == sliderRightTextId }
            .toTextResource(sliderRightTextId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == tipImageId }.toImageResource(tipImageId),
        subElements.filterIsInstance<Resource.FormattedText>()
            .firstOrNull { resource -> resource.id == tipTextId }.toFormattedTextResource(
                tipTextId
            ),
        subElements.filterIsInstance<Resource.Shape>()
            .firstOrNull { resource -> resource.id == separatorBarId }.toShapeResource(
                separatorBarId
            ),
        backgroundColor,
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id === scoreTitleTextId }.toTextResource(
                scoreTitleTextId
            ),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == scoreSubTitleTextId }
            .toSwitcherResource(scoreSubTitleTextId),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == scoreDescriptionTextId }
            .toSwitcherResource(scoreDescriptionTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == scoreValueId }
            .toTextResource(scoreValueId),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == scoreValueSwitcherId }
            .toSwitcherResource(scoreValueSwitcherId),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == sliderHeaderTextId }
            .toSwitcherResource(sliderHeaderTextId),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == sliderSwitcherId }
            .toSwitcherResource(sliderSwitcherId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == contextualImageId }
            .toImageResource(contextualImageId),
        subElements.filterIsInstance<Resource.Shape>()
            .firstOrNull { resource -> resource.id == backgroundBottomId }.toShapeResource(
                backgroundBottomId
            ),
        subElements.filterIsInstance<Resource.Shape>()
            .firstOrNull { resource -> resource.id == backgroundTopId }.toShapeResource(
                backgroundTopId
            ),
        subElements.filterIsInstance<Resource.FormattedText>()
            .firstOrNull { resource -> resource.id == breakDownLabelId }
            .toFormattedTextResource(breakDownLabelId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == downArrowImageId }
            .toImageResource(downArrowImageId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == phoneUsageHeaderId }
            .toTextResource(phoneUsageHeaderId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == handHeldImageId }
            .toImageResource(handHeldImageId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == phoneUseImageId }
            .toImageResource(phoneUseImageId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == focusedDrivingImageId }
            .toImageResource(focusedDrivingImageId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == phoneInHandTextId }
            .toTextResource(phoneInHandTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == handHeldCallsTextId }
            .toTextResource(handHeldCallsTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == focusedTimeTextId }
            .toTextResource(focusedTimeTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == phoneInHandScoreId }
            .toTextResource(phoneInHandScoreId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == handHeldCallsScoreId }
            .toTextResource(handHeldCallsScoreId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == focusedTimeScoreId }
            .toTextResource(focusedTimeScoreId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == percentTextId }.toTextResource(
                percentTextId
            ),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == scoreOvalId }
            .toImageResource(scoreOvalId),
        subElements.filterIsInstance<Resource.Shape>()
            .firstOrNull { resource -> resource.id == sliderAverageId }.toShapeResource(
                sliderAverageId
            ),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == tipArrowUpId }.toImageResource(tipArrowUpId),
    )
}
