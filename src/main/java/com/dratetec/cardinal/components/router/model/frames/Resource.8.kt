package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a `when` over Resource must cover Switcher and Map.
 */
sealed class Resource :
    Element,
    Themeable,
    DeepCopyable<Resource>,
    Parcelable,
    Viewable {

    @Parcelize
    data class Switcher(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override var states: List<Resource>,
        override val fromComponent: String = "",
        override var currentState: ElementId? = null
    ) : Resource(),
        Switchable {
        /**
         * Only theme is deep-copied. copy() is shallow, so the copy shares the states list and its
         * nested resources with the original.
         */
        override fun deepCopy(): Switcher = copy(
            theme = theme.deepCopy()
        )
    }

    @Parcelize
    data class Map(
        override val id: ElementId,
        override var visible: Boolean = true,
        override val scale: Int,
        override val padding: Int,
        override val dingColor: String,
        override val focus: List<ElementId>,
        override val insets: Insets?,
        override val theme: Theme,
        override val annotations: List<Annotation>,
        override val overlays: List<Overlay>
    ) : Resource(),
        Mappable,
        Viewable {
        /**
         * Only theme is deep-copied. The copy shares focus, insets, annotations and overlays with
         * the original.
         */
        override fun deepCopy(): Map = copy(
            theme = theme.deepCopy()
        )
    }

}
