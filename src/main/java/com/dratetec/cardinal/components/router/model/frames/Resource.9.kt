package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import kotlinx.android.parcel.Parcelize

sealed class Resource: Element, Themeable, DeepCopyable<Resource>, Parcelable, Viewable {

    ////////////////////////////////////////////////////////////
    ////////////////// Sub Element Definitions /////////////////
    ////////////////////////////////////////////////////////////
    @Parcelize
    data class Annotation(
            override val id: ElementId,
            override val value: Image,
            override val accessoryLabel: FormattedText
    ): SubElement, Annotatable, Parcelable

    @Parcelize
    data class Overlay(
            override val id: ElementId,
            override val width: Int,
            override val backgroundColor: String
    ): SubElement, Overlayable, Parcelable

    /**
     * visible is the only var here, so it can change in place; deepCopy carries over its current
     * value.
     */
    @Parcelize
    data class StaticListItem(
            override val id: ElementId,
            override val theme: Theme,
            override var visible: Boolean,
            override val backgroundColor: String?,
            override val subElements: List<Resource>,
            override val viewType: String?
    ): Resource(), Themeable, ListItemViewable {
        /**
         * Theme is deep-copied, but subElements only gets a new list holding the same Resource
         * instances, so adding or removing entries in the copy leaves the original alone, while
         * changes inside an entry show in both.
         */
        override fun deepCopy(): StaticListItem {
            return copy(
                    theme = theme.deepCopy(),
                    subElements = subElements.toMutableList()
            )
        }
    }

}
