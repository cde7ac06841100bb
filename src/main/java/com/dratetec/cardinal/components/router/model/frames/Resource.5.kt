package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so every Resource subtype is known at compile time and a when over Resource can be
 * exhaustive without an else branch.
 */
sealed class Resource : Element, Themeable, DeepCopyable<Resource>, Parcelable, Viewable {

    // Slider element: thumb, track and progress bar settings with their defaults.
    @Parcelize
    data class SeekBar(
        override val id: ElementId,
        override val theme: Theme = Theme(),

        override var visible: Boolean = true,
        override var thumbSize: Int =8,
        override var thumbColor: String ="#ff3399",
        override var thumbBorderWidth:Int =0,
        override var thumbBorderColor: String = "#ff3399",
        override var progressBarFilledColor: String ="#ff3399",
        override var progressBarColor: String ="#d8d8d8",
        override var progressBarSecondaryColor: String =progressBarColor,
        override var progressBarHeight:Int = 2,
        override var initialProgress:Int,
        override var sliderUpdated:Boolean=false,

        override val thumb: Shape = Constants.ViewObjects.defaultShape(
           ElementIds.TodoAndPlaceholderResources.placeholderResource),
        override val track: Shape = Constants.ViewObjects.defaultShape(
           ElementIds.TodoAndPlaceholderResources.placeholderResource),
        override val image: Image = Constants.ViewObjects.defaultImage(
            ElementIds.TodoAndPlaceholderResources.placeholderResource
        ),
        override val text: Text = Constants.ViewObjects.defaultText(
            ElementIds.TodoAndPlaceholderResources.placeholderResource
        ),
        override val enabled: Boolean = true,
    ) : Resource(), Viewable, SliderViewable {
        /**
         * Only theme gets its own copy. copy() is shallow, so thumb, track, image and text stay
         * shared with the original, and changes made through them show in both. Reassigning a var
         * field such as visible or thumbColor on one object leaves the other unchanged.
         */
        override fun deepCopy(): SeekBar = copy(
            theme = theme.deepCopy()
        )
    }

}
