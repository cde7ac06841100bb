package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import kotlinx.android.parcel.Parcelize

// ToggleButton and Placeholder variants of Resource: each holds a theme and visibility and can be deep-copied.
sealed class Resource: Element, Themeable, DeepCopyable<Resource>, Parcelable, Viewable {

    @Parcelize
    data class ToggleButton(
        override val id: ElementId,
        override val theme: Theme,
        override var visible: Boolean = true,

        override val thumbSize: Int? = null,

        override val thumbColor: String? = null,
        override val thumbBorderColor: String? = null,
        override val thumbBorderWidth: Int? = null,

        override val enabledColor: String? = null,
        override val disabledColor: String? = null,

        override var isEnabled: Boolean = false,
    ) : Resource(), SwitchViewable, Themeable {

        override fun deepCopy(): ToggleButton {
            // copy() alone would share the Theme; the other fields are primitives, Strings or
            // ElementId, and the mutable visible and isEnabled are copied by value.
            return copy(theme = theme.deepCopy())
        }
    }

    @Parcelize
    data class Placeholder(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean
    ) : Resource() {

        /**
         * Return type Nothing means this always throws IllegalStateException, so deep-copying
         * anything that holds a Placeholder fails.
         */
        override fun deepCopy(): Nothing {
            throw IllegalStateException("Intentionally not implemented to prevent use of this class: ${Placeholder::class.java.simpleName}")
        }
    }
}
