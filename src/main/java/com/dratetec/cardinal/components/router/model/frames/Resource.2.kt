package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.InputType
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a when over Resource can be exhaustive across Button, Date and TextInput.
 */
sealed class Resource : Element,
    Themeable,
    DeepCopyable<Resource>,
    Parcelable,
    Viewable {

    /**
     * Button element object that holds all of the attributes.
     *
     * @property id A unique identifier for the button
     * @property theme The graphical visual treatment of the button that is applied in the
     *   render
     * @property visible Define if the resource is visible or invisible (default true)
     * @property height The height value of the button
     * @property width The width value of the button
     */
    @Parcelize
    data class Button(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override val height: Int?,
        override val width: Int?,
        override val enabled: ButtonState,
        override val disabled: ButtonState = enabled.deepCopy(),
        override val cornerRadius: Int,
        override val borderWidth: Int,
        override val borderColor: String?,
        override var isEnabled: Boolean = true
    ) : Resource(),
        Enableable,
        ButtonViewable,
        Resizeable,
        Roundable,
        BorderViewable {

        /**
         * disabled defaults to a separate deepCopy() of enabled, so a Button built with only
         * enabled still holds two distinct state objects.
         */
        override fun deepCopy(): Button {
            // The theme and both button states are replaced by their own deepCopy() results. The
            // remaining fields are primitives, Strings or the id, and are passed through by
            // copy().
            return copy(
                theme = theme.deepCopy(),
                enabled = enabled.deepCopy(),
                disabled = disabled.deepCopy(),
            )
        }
    }

    /**
     * Date object that holds all the necessary attributes.
     *
     * @property id A unique identifier for the date resource object
     * @property theme The graphical visual treatment configurations for the date
     * @property visible Define if the resource is visible or invisible (default true)
     * @property value The value of the date (populated at runtime)
     * @property lineSpacing The spacing value between each line of text
     * @property dateFormatString The date formatting required
     * @property offset The offset value to add/subtract from the date
     *
     */
    @Parcelize
    data class Date(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override var value: String,
        override val lineSpacing: Float = 1f,
        override val dateFormatString: String,
        override var offset: String? = null,
        override val uppercase: Boolean,
        override val underline: Boolean,
        override val underlineColor: String? = theme.textColor
    ) : Resource(), TextViewable, DateFormatable {

        /**
         * Only the theme is deep-copied. Since copy() passes every other field through unchanged,
         * underlineColor keeps its current value and is not re-derived from the copied theme's
         * textColor.
         */
        override fun deepCopy(): Date {
            return copy(theme = theme.deepCopy())
        }
    }

    /**
     * Every field here must be given explicitly, because unlike Button and Date nothing has a
     * default.
     */
    @Parcelize
    data class TextInput(
        override val id: ElementId,
        override val theme: Theme,
        override var visible: Boolean,
        override var value: String,
        override val lineSpacing: Float,
        override val backgroundColor: String?,
        override val clickable: Boolean,
        override val cursorVisible: Boolean,
        override val hint: Text,
        override val inputType: InputType,
        override val lineWidth: Int?,
        override val maxLength: Int?,
        override val textIsSelectable: Boolean,
        override val focusable: Boolean,
        override val hapticFeedbackEnabled: Boolean,
        override val textColorHint: String?,
        override val underlineColor: String?,
        override val keyboardCharacterCount: Int?,
        override val hasInitialKeyboardFocus: Boolean,
        override val uppercase: Boolean,
        override val underline: Boolean,
        override val phoneNumberFormatter: PhoneNumberFormatter?
    ) : Resource(),
        TextViewable,
        BackgroundColorable,
        TextInputable,
        KeyboardCountCollapsible,
        PhoneNumberFormattable {

        /**
         * Copy the TextInput with a deep copy of the theme, hint and phone number formatter.
         *
         * @return TextInput with deep copied inner objects
         */
        override fun deepCopy(): TextInput {
            // A null phoneNumberFormatter stays null through the safe call, so inputs without
            // formatting copy without error.
            return copy(
                theme = theme.deepCopy(),
                hint = hint.deepCopy(),
                phoneNumberFormatter = phoneNumberFormatter?.deepCopy()
            )
        }
    }
}
