package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.utils.InputType
import kotlinx.android.parcel.Parcelize

/**
 * Because Resource is sealed, a when over its subtypes can be exhaustive.
 */
sealed class Resource :
    Element, Themeable, DeepCopyable<Resource>, Parcelable,
    Viewable {

    /**
     * The defaults for hint, textColorHint and underlineColor read the theme passed in, once, at
     * construction. Copying with a new theme leaves them unchanged.
     */
    @Parcelize
    data class TextInput constructor(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override var value: String = "",
        override val lineSpacing: Float = 1f,
        override val backgroundColor: String?,
        override val clickable: Boolean = true,
        override val cursorVisible: Boolean = true,
        override val hint: Text = Text(
            id = ElementIds.TodoAndPlaceholderResources.getInputHint(),
            theme = theme,
            value = "",
            uppercase = false,
            underline = false,
        ),
        override val inputType: InputType = InputType.Text,
        override val lineWidth: Int?,
        override val maxLength: Int?,
        override val textIsSelectable: Boolean = true,
        override val focusable: Boolean = true,
        override val hapticFeedbackEnabled: Boolean = true,
        override val textColorHint: String? = theme.textColor,
        override val underlineColor: String? = theme.textColor,
        override val keyboardCharacterCount: Int?,
        override val hasInitialKeyboardFocus: Boolean = false,
        override val uppercase: Boolean,
        override val underline: Boolean,
        override val phoneNumberFormatter: PhoneNumberFormatter?
    ) : Resource(), TextViewable,
        BackgroundColorable, TextInputable,
        KeyboardCountCollapsible, PhoneNumberFormattable {

        /**
         * Only theme, hint and phoneNumberFormatter are deep-copied here; copy() shares the rest,
         * and visible and value are reassigned, never mutated, so the copy's changes stay
         * separate.
         */
        override fun deepCopy(): TextInput =
            copy(
                theme = theme.deepCopy(),
                hint = hint.deepCopy(),
                phoneNumberFormatter = phoneNumberFormatter?.deepCopy()
            )
    }
}
