/*
 * Defines a sealed hierarchy of renderable elements, such as web views, text, buttons, inputs,
 * sliders, images, shapes and maps, which the rest of the program can parcel between Android
 * components and copy. Each Resource subtype is a @Parcelize data class, so its Parcelable code is
 * generated from its primary constructor properties. Copying goes through deepCopy, which every
 * subtype except Placeholder builds on the data-class copy by always duplicating the Theme, while
 * most other nested objects and lists stay shared with the original. Several defaults are computed
 * from earlier parameters, such as underline colours from theme.textColor. Those defaults are
 * fixed when the object is built and are not re-derived when a copy changes the theme.
 */
package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import kotlinx.android.parcel.Parcelize
import com.dratetec.cardinal.utils.InputType
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.utils.RoundingStrategy
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.utils.GradientDirection

/**
 * Because the class is sealed, a when over Resource can be exhaustive, so adding a subtype breaks
 * any such when that has no else branch. Each subtype narrows the deepCopy return type from
 * Resource to itself.
 */
sealed class Resource: Element, Themeable, DeepCopyable<Resource>, Parcelable, Viewable {

    /**
     * Unlike most siblings, visible has no default here, so callers must always pass it; url and
     * visible are vars that can be reassigned after construction.
     */
    @Parcelize
    data class WebView(
        override var url: String,
        override val id: ElementId,
        override var visible: Boolean,
        override val theme: Theme = Theme()
    ) : Resource(), URL {
        /**
         * A fresh Theme is the only extra copying done; url is a String and is immutable, so
         * sharing it is harmless.
         */
        override fun deepCopy(): WebView {
            return this.copy(theme = theme.deepCopy())
        }
    }

    /**
     * The underlineColor default is read from the theme argument at construction time. For
     * example, Text(theme = t, ...) where t.textColor is "#000" stores "#000", while an explicit
     * underlineColor = null keeps null.
     */
    @Parcelize
    data class Text(
        override val id: ElementId,
        override var theme: Theme = Theme(),
        override var visible: Boolean = true,
        override var value: String,
        override val lineSpacing: Float = 1.0f,
        override var uppercase: Boolean = false,
        override val underline: Boolean = false,
        override val underlineColor: String? = theme.textColor
    ) : Resource(), TextViewable {
        /**
         * The stored underlineColor is passed through unchanged, so a later copy(theme = other)
         * keeps the old colour rather than taking other.textColor.
         */
        override fun deepCopy(): Text {
            return this.copy(theme = theme.deepCopy())
        }
    }

    /**
     * Unlike Text, uppercase and underline have no defaults here, and values holds nested
     * Resources that are rendered as part of this text.
     */
    @Parcelize
    data class FormattedText(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override var value: String,
        override val lineSpacing: Float = 1.0f,
        override var values: List<Resource>,
        override val uppercase: Boolean,
        override val underline: Boolean,
        override val underlineColor: String? = theme.textColor
    ) : Resource(), TextViewable, TextFormattable {
        /**
         * The values list and every Resource in it are shared with the original. Reassigning a var
         * on a nested element therefore shows through both copies.
         */
        override fun deepCopy(): FormattedText {
            return this.copy(theme = theme.deepCopy())
        }
    }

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
         * All three nested objects get their own copies. Because disabled defaults to
         * enabled.deepCopy(), the two states are separate objects from construction onward and
         * stay separate in the copy.
         */
        override fun deepCopy(): Button {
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
         * value and offset are vars but hold Strings, so reassigning them on the copy leaves the
         * original untouched.
         */
        override fun deepCopy(): Date {
            return copy(theme = theme.deepCopy())
        }
    }

    /**
     * The default hint is a Text built with this input's own theme instance and an empty value, so
     * the input and its hint share one Theme object. textColorHint and underlineColor both default
     * to theme.textColor as it was at construction.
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
            id = ElementIds.TodoAndPlaceholderResources.inputHint,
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
         * The input theme and the hint's theme are copied separately, so a copy no longer shares
         * one Theme between input and hint even when the original did. A null phoneNumberFormatter
         * stays null through the safe call.
         */
        override fun deepCopy(): TextInput =
            copy(
                theme = theme.deepCopy(),
                hint = hint.deepCopy(),
                phoneNumberFormatter = phoneNumberFormatter?.deepCopy()
            )
    }

    /**
     * Holds two string codes. It is not a Resource and not an Element, so it only appears nested
     * inside TextInput.
     */
    @Parcelize
    data class PhoneNumberFormatter(
        val iso3166: String,
        val iso6391: String
    ) : DeepCopyable<PhoneNumberFormatter>, Parcelable {
        /**
         * Passing both current values produces a new, equal instance; both fields are Strings, so
         * there is nothing nested left to copy.
         */
        override fun deepCopy(): PhoneNumberFormatter {
            return this.copy(iso3166, iso6391)
        }
    }

    /**
     * Unlike SeekBar, both colours are required with no defaults, while stepsIndication and
     * progressHeader are optional nested Text elements that deepCopy does not duplicate.
     */
    @Parcelize
    data class ProgressBar(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override val currentStep: Int,
        override val numberOfSteps: Int,
        override val stepsIndication: Text?,
        override val progressHeader: Text?,
        override val foregroundColor: String,
        override val backgroundColor: String
    ) :
        Resource(),
        ProgressViewable {
        // Only the theme is copied deeply; the other fields are shared.
        override fun deepCopy(): ProgressBar {
            return this.copy(theme = theme.deepCopy())
        }
    }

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
         * The thumb and track Shapes, the image and the text are Resources with their own
         * deepCopy, but here they are shared by reference with the original.
         */
        override fun deepCopy(): SeekBar = copy(
            theme = theme.deepCopy()
        )
    }

    /**
     * height and width are nullable and, like src and contentDescription, can be reassigned after
     * construction.
     */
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
         * src and the border values are shared with the original; only the theme is duplicated.
         */
        override fun deepCopy(): Image = copy(theme = theme.deepCopy())
    }

    /**
     * value may be null, and round defaults to null when no rounding strategy is given.
     */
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
         * unit and round are passed through as shared references.
         */
        override fun deepCopy(): Number =
            copy(
                theme = theme.deepCopy(),
            )
    }

    // A shape element with its colours, border, corner radii, dash and shadow settings.
    @Parcelize
    data class Shape(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override val backgroundColor: String? = null,
        override val secondaryColor: String? = backgroundColor,
        override val borderColor: String? = backgroundColor,
        override val borderWidth: Int = 0,
        override val alpha: Float = 1f,
        override val height: Int?,
        override val width: Int?,
        override val cornerRadius: Int = 0,
        override val shape: Geometry,
        override val dashWidth: Int = 0,
        override val dashGap: Int = 0,
        override val colorGradient: List<String>? = null,
        override val gradientDirection: GradientDirection = GradientDirection.Vertical,
        override val cornerRadii: CornerRadii? = null,
        override val shadowColor: String? = null,
        override val shadowRadius: Double = 0.0,
        override val shadowOpacity: Double = 0.0,
        override val shadowOffsetY: Int = 0,
    ) : Resource(), Shapeable, GradientColorable, BorderViewable, Roundable, DashedDrawable,
        TransparentViewable, Resizeable, Gradientable,
        ModularRoundable, Shadowable {
        // Only the theme is copied deeply; all other values are shared with the copy.
        override fun deepCopy() = copy(
            theme = theme.deepCopy(),
        )
    }

    /**
     * currentState defaults to null until a state is chosen, and states holds the alternative
     * Resources this switcher picks between.
     */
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
         * The states list and every Resource in it are shared with the original, so a reassigned
         * var on one state shows through both.
         */
        override fun deepCopy(): Switcher = copy(
            theme = theme.deepCopy()
        )
    }

    /**
     * theme has no default here, unlike most siblings. annotations and overlays hold SubElements,
     * which are not Resources.
     */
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
         * focus, annotations and overlays are the same list instances as in the original.
         */
        override fun deepCopy(): Map = copy(
            theme = theme.deepCopy()
        )
    }

    ////////////////////////////////////////////////////////////
    ////////////////// Sub Element Definitions /////////////////
    ////////////////////////////////////////////////////////////
    @Parcelize
    data class Annotation(
            override val id: ElementId,
            override val value: Image,
            override val accessoryLabel: FormattedText
    ): SubElement, Annotatable, Parcelable

    /**
     * Overlay is neither a Resource nor DeepCopyable, so Map.deepCopy can only share it.
     */
    @Parcelize
    data class Overlay(
            override val id: ElementId,
            override val width: Int,
            override val backgroundColor: String
    ): SubElement, Overlayable, Parcelable

    /**
     * Every constructor parameter is required, including theme and visible, and subElements holds
     * the Resources drawn inside this item.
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
         * toMutableList gives the copy its own list object. The Resource elements inside it are
         * the same instances as in the original, so they are not deep-copied.
         */
        override fun deepCopy(): StaticListItem {
            return copy(
                    theme = theme.deepCopy(),
                    subElements = subElements.toMutableList()
            )
        }
    }

    /**
     * The thumb and colour settings are nullable and default to null, and isEnabled defaults to
     * false, whereas Button's isEnabled defaults to true.
     */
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

        /**
         * Only the theme is duplicated; the nullable thumb and colour values are copied as they
         * are.
         */
        override fun deepCopy(): ToggleButton {
            return copy(theme = theme.deepCopy())
        }
    }

    /**
     * visible has no default and must be supplied; theme defaults to a new Theme.
     */
    @Parcelize
    data class Placeholder(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean
    ) : Resource() {

        /**
         * The return type Nothing still satisfies DeepCopyable<Resource>, because Nothing is a
         * subtype of every type. Calling deepCopy on a Placeholder always throws
         * IllegalStateException, including when a caller only holds it as a Resource.
         */
        override fun deepCopy(): Nothing {
            throw IllegalStateException("Intentionally not implemented to prevent use of this class: ${Placeholder::class.java.simpleName}")
        }
    }
}
