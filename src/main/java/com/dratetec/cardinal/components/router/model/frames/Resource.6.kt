package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.RoundingStrategy
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so an exhaustive when over Resource covers Image and Number.
 */
sealed class Resource : Element, Viewable, Themeable, DeepCopyable<Resource>,
    Parcelable {

    @Parcelize
    data class Image(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override var src: ImageSources,
        override var contentDescription: String,
        override var height: Int?,
        override var width: Int?,
        override val borderColor: String?,
        override val borderWidth: Int,
        override val cornerRadius: Int,
    ) : Resource(), ImageViewable, Resizeable {

        /**
         * Data class copy is shallow, so only theme gets its own instance here; src and the other
         * fields still refer to the original's objects.
         */
        override fun deepCopy(): Image = copy(theme = theme.deepCopy())
    }

    @Parcelize
    data class Number(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override var value: Double?,
        override var round: RoundingStrategy?=null,
        override val unit: UnitFormat,
    ) : Resource(), NumberViewable {

        /**
         * As with Image, only theme is copied deeply; unit and round stay shared.
         */
        override fun deepCopy(): Number =
            copy(
                theme = theme.deepCopy(),
            )
    }

}
