/*
 * Defines the JSON parse models for screen resources, and converts each one into the Resource that
 * the app works with. Jackson reads the "type" name, picks a subclass, and binds the fields, using
 * defaults where the JSON leaves them out. Each model then runs toOperatingModel with a
 * ToOperatingModelData and resolves its ThemeParseModel against that data. Containers such as
 * formatted text, list items, maps and toggle buttons pass their children a copy whose
 * upperLevelTheme is their own resolved theme. Buttons, input hints and switcher states instead
 * fill the null attributes of an already resolved child theme from the parent's ThemeParseModel.
 * Some conversions change state as they run: the map's focus list, the switcher's call on the
 * incoming upperLevelTheme, and the themes changed in place inside apply blocks.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.components.router.model.frames.ButtonState
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.utils.InputType
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.components.router.model.frames.CornerRadii
import com.dratetec.cardinal.utils.RoundingStrategy
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.utils.GradientDirection

@JsonTypeInfo(
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "type",
    visible = true,
    use = JsonTypeInfo.Id.NAME
)
/**
 * Stops the type name from binding as an ordinary field of the chosen subclass, since no subclass
 * constructor declares a "type" parameter.
 */
@JsonIgnoreProperties("type")
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(name = "text", value = ResourceParseModel.TextParseModel::class),
        JsonSubTypes.Type(
            name = "date",
            value = ResourceParseModel.DateParseModel::class
        ),
        JsonSubTypes.Type(
            name = "number",
            value = ResourceParseModel.NumberParseModel::class
        ),
        JsonSubTypes.Type(
            name = "button",
            value = ResourceParseModel.ButtonParseModel::class
        ),
        JsonSubTypes.Type(
            name = "input",
            value = ResourceParseModel.TextInputParseModel::class
        ),
        JsonSubTypes.Type(
            name = "image",
            value = ResourceParseModel.ImageParseModel::class
        ),
        JsonSubTypes.Type(
            name = "permission",
            value = ResourceParseModel.PermissionsParseModel::class
        ),
        JsonSubTypes.Type(
            name = "progressBar",
            value = ResourceParseModel.ProgressBarParseModel::class
        ),
        JsonSubTypes.Type(
            name = "slider",
            value = ResourceParseModel.SeekBarParseModel::class
        ),
        JsonSubTypes.Type(
            name = "formattedText",
            value = ResourceParseModel.FormattedTextParseModel::class
        ),
        JsonSubTypes.Type(
            name = "webview",
            value = ResourceParseModel.WebViewParseModel::class
        ),
        JsonSubTypes.Type(
            name = "shape",
            value = ResourceParseModel.ShapeParseModel::class
        ),
        JsonSubTypes.Type(
            name = "switcher",
            value = ResourceParseModel.SwitcherParseModel::class
        ),
        JsonSubTypes.Type(
            name = "map",
            value = ResourceParseModel.MapParseModel::class
        ),
        JsonSubTypes.Type(
            name = "staticListItem",
            value = ResourceParseModel.StaticListItemParseModel::class
        ),
        JsonSubTypes.Type(
            name = "toggleButton",
            value = ResourceParseModel.SwitchParseModel::class
        )
    ]
)
/**
 * Root of every resource that can appear by type name. Some registered names differ from the class
 * names: "input" is TextInputParseModel, "slider" is SeekBarParseModel, "permission" is
 * PermissionsParseModel and "toggleButton" is SwitchParseModel. CornerRadiiParseModel,
 * AnnotationParseModel and OverlayParseModel are nested here but do not extend this class, so they
 * cannot be chosen by a type name.
 */
sealed class ResourceParseModel : ToOperatingModel<Resource> {

    // Plain text element; only id and value are required, and every other field has a default
    // (line spacing 1.0, visible, no uppercase, no underline).
    data class TextParseModel(
        @JsonProperty("id")
        val id: ElementId,

        @JsonProperty("theme")
        val theme: ThemeParseModel = ThemeParseModel(),

        @JsonProperty("visible")
        val visible: Boolean = true,

        @JsonProperty("value")
        val value: String,

        @JsonProperty("lineSpacing")
        val lineSpacing: Float = 1.0f,

        @JsonProperty("uppercase")
        val uppercase: Boolean = false,

        @JsonProperty("underline")
        val underline: Boolean = false
    ) : ResourceParseModel() {
        /**
         * Arguments are passed by position, so their order has to match the Resource.Text
         * constructor. The theme is the only field that depends on the conversion data.
         */
        override fun toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): Resource.Text = Resource.Text(id, theme.toOperatingModel(toOperatingModelData), visible, value, lineSpacing, uppercase, underline)
    }

    // Web content element; url is required and passed to the resource unchanged.
    data class WebViewParseModel(
        @JsonProperty("id")
        val id: ElementId,

        @JsonProperty("theme")
        val theme: ThemeParseModel = ThemeParseModel(),

        @JsonProperty("visible")
        val visible: Boolean = true,

        @JsonProperty("url")
        val url: String
    ) : ResourceParseModel() {
        /**
         * Named arguments make the order here independent of the Resource.WebView constructor.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) = Resource.WebView(
            url = url,
            id = id,
            visible = visible,
            theme = theme.toOperatingModel(toOperatingModelData)
        )
    }

    // Text with nested resources; values can hold any registered subtype, since Jackson resolves
    // each entry by its own "type", and it is empty when the key is missing.
    data class FormattedTextParseModel(
        @JsonProperty("id")
        val id: ElementId,

        @JsonProperty("theme")
        val theme: ThemeParseModel = ThemeParseModel(),

        @JsonProperty("visible")
        val visible: Boolean = true,

        @JsonProperty("value")
        val value: String,

        @JsonProperty("lineSpacing")
        val lineSpacing: Float = 1.0f,

        @JsonProperty("values")
        val values: List<ResourceParseModel> = emptyList(),

        @JsonProperty("uppercase")
        val uppercase: Boolean = false,

        @JsonProperty("underline")
        val underline: Boolean = false
    ) : ResourceParseModel() {
        // Nested values are converted with this text's resolved theme.
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) = theme.toOperatingModel(toOperatingModelData).let { newTheme ->
            Resource.FormattedText(
                id,
                newTheme,
                visible,
                value,
                lineSpacing,
                values.toOperatingModel(
                    toOperatingModelData.copy(
                        upperLevelTheme = newTheme
                    )
                ),
                uppercase,
                underline
            )
        }

        /**
         * A member extension, so values.toOperatingModel(...) above resolves to this mapping
         * rather than to any single resource's method. It converts each entry with the given data
         * and keeps the list order.
         */
        private fun List<ResourceParseModel>.toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): List<Resource> = map { it.toOperatingModel(toOperatingModelData) }
    }

    // Button with a required enabled state and an optional disabled state; height and width stay
    // null when they are not given.
    data class ButtonParseModel(
        @JsonProperty("id")
        val id: ElementId,
        @JsonProperty("theme")
        val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible")
        val visible: Boolean = true,
        @JsonProperty("height")
        val height: Int?,
        @JsonProperty("width")
        val width: Int?,
        @JsonProperty("enabled")
        val enabled: ButtonStateParseModel,
        @JsonProperty("disabled")
        val disabled: ButtonStateParseModel?,
        @JsonProperty("cornerRadius")
        val cornerRadius: Int = 0,
        @JsonProperty("borderWidth")
        val borderWidth: Int = 0,
        @JsonProperty("borderColor")
        val borderColor: String? = null
    ) : ResourceParseModel() {
        /**
         * The enabled state is built first because the disabled fallback below is derived from it.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.Button {
            val enabledState = enabled.toOperatingModel(toOperatingModelData).apply {
                // Inside apply, an unqualified theme would mean the state's own theme. The label
                // is needed to reach the button's ThemeParseModel, whose values fill only the
                // attributes the state left null.
                theme.replaceNullAttributesWith(this@ButtonParseModel.theme.toOperatingModel())
            }

            // The button's own theme is resolved with the caller's data, while the state themes
            // were filled from the no-argument conversion of that same ThemeParseModel.
            return Resource.Button(
                id = id,
                theme = theme.toOperatingModel(toOperatingModelData),
                visible = visible,
                height = height,
                width = width,
                enabled = enabledState,
                disabled = disabled?.toOperatingModel(toOperatingModelData)?.apply {
                    // Without a disabled state in the JSON, the enabled state is deep-copied and
                    // then copied again with alpha 0.5f. A data-class copy alone would reuse the
                    // enabled state's nested objects, including the theme that apply changed
                    // above.
                    theme.replaceNullAttributesWith(this@ButtonParseModel.theme.toOperatingModel())
                } ?: enabledState.deepCopy().copy(alpha = 0.5f),
                cornerRadius = cornerRadius,
                borderWidth = borderWidth,
                borderColor = borderColor
            )
        }
    }

    // Date element; value and dateFormatString are required, and offset stays null unless given.
    // All of them are passed on unparsed.
    data class DateParseModel(
        @JsonProperty("id")
        val id: ElementId,
        @JsonProperty("theme")
        val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible")
        val visible: Boolean = true,
        @JsonProperty("value")
        val value: String,
        @JsonProperty("lineSpacing")
        val lineSpacing: Float = 1F,
        @JsonProperty("dateFormatString")
        val dateFormatString: String,
        @JsonProperty("offset")
        val offset: String? = null,
        @JsonProperty("uppercase")
        val uppercase: Boolean = false,
        @JsonProperty("underline")
        val underline: Boolean = false
    ) : ResourceParseModel() {
        /**
         * A field-for-field mapping; only the theme is resolved against the conversion data.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.Date {
            return Resource.Date(
                id = id,
                theme = theme.toOperatingModel(toOperatingModelData),
                visible = visible,
                value = value,
                lineSpacing = lineSpacing,
                dateFormatString = dateFormatString,
                offset = offset,
                uppercase = uppercase,
                underline = underline
            )
        }
    }
    // Text input that can take focus. Kotlin defaults can read earlier parameters, so a missing
    // hint becomes an empty text with the inputHint id that shares this input's theme. A missing
    // textColorHint or underlineColor takes this theme's textColor.
    data class TextInputParseModel(
        @param:JsonProperty("id") override val id: ElementId,
        @param:JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @param:JsonProperty("visible") val visible: Boolean = true,
        @param:JsonProperty("value") val value: String = "",
        @param:JsonProperty("lineSpacing") val lineSpacing: Float = 1f,
        @param:JsonProperty("background") val backgroundColor: String?,
        @param:JsonProperty("clickable") val clickable: Boolean = true,
        @param:JsonProperty("cursorVisible") val cursorVisible: Boolean = true,
        @param:JsonProperty("hint") val hint: TextParseModel = TextParseModel(
            ElementIds.TodoAndPlaceholderResources.inputHint,
            theme,
            value = ""
        ),
        @param:JsonProperty("inputType") val inputType: InputType = InputType.Text,
        @param:JsonProperty("lineWidth") val lineWidth: Int?,
        @param:JsonProperty("maxLength") val maxLength: Int?,
        @param:JsonProperty("textIsSelectable") val textIsSelectable: Boolean = true,
        @param:JsonProperty("focusable") val focusable: Boolean = true,
        @param:JsonProperty("hapticFeedbackEnabled") val hapticFeedbackEnabled: Boolean = true,
        @param:JsonProperty("textColorHint") val textColorHint: String? = theme.textColor,
        @param:JsonProperty("underlineColor") val underlineColor: String? = theme.textColor,
        @param:JsonProperty("keyboardCharacterCount") val keyboardCharacterCount: Int?,
        @param:JsonProperty("uppercase") val uppercase: Boolean = false,
        @param:JsonProperty("underline") val underline: Boolean = false,
        @param:JsonProperty("phoneNumberFormatter") val phoneNumberFormatter: Resource.PhoneNumberFormatter?
    ) : ResourceParseModel(), FocusAssignable {
        // hasInitialKeyboardFocus is the only field computed here, from shouldGetInitialFocus with
        // the same conversion data. Every other value comes straight from the parsed fields.
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.TextInput {
            return Resource.TextInput(
                id = id,
                theme = theme.toOperatingModel(toOperatingModelData),
                visible = visible,
                value = value,
                lineSpacing = lineSpacing,
                backgroundColor = backgroundColor,
                clickable = clickable,
                cursorVisible = cursorVisible,
                hint = hint.toOperatingModel().apply { theme.replaceNullAttributesWith(this@TextInputParseModel.theme.toOperatingModel()) },
                inputType = inputType,
                lineWidth = lineWidth,
                maxLength = maxLength,
                textIsSelectable = textIsSelectable,
                focusable = focusable,
                hapticFeedbackEnabled = hapticFeedbackEnabled,
                textColorHint = textColorHint,
                underlineColor = underlineColor,
                keyboardCharacterCount = keyboardCharacterCount,
                hasInitialKeyboardFocus = shouldGetInitialFocus(toOperatingModelData),
                uppercase = uppercase,
                underline = underline,
                phoneNumberFormatter = phoneNumberFormatter
            )
        }

        // Compares exactly the constructor properties. The four focus traversal vars declared in
        // the body are not compared, so two inputs that differ only in traversal are equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is TextInputParseModel) return false

            if (id != other.id) return false
            if (theme != other.theme) return false
            if (visible != other.visible) return false
            if (value != other.value) return false
            // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f. That
            // matches Float.hashCode in hashCode below, which plain == on floats would not.
            if (java.lang.Float.compare(lineSpacing, other.lineSpacing) != 0) return false
            if (backgroundColor != other.backgroundColor) return false
            if (clickable != other.clickable) return false
            if (cursorVisible != other.cursorVisible) return false
            if (hint != other.hint) return false
            if (inputType != other.inputType) return false
            if (lineWidth != other.lineWidth) return false
            if (maxLength != other.maxLength) return false
            if (textIsSelectable != other.textIsSelectable) return false
            if (focusable != other.focusable) return false
            if (hapticFeedbackEnabled != other.hapticFeedbackEnabled) return false
            if (textColorHint != other.textColorHint) return false
            if (underlineColor != other.underlineColor) return false
            if (keyboardCharacterCount != other.keyboardCharacterCount) return false
            if (uppercase != other.uppercase) return false
            if (underline != other.underline) return false
            if (phoneNumberFormatter != other.phoneNumberFormatter) return false

            return true
        }

        // Booleans hash as 1 or 0
        override fun hashCode(): Int {
            // Folds each property in the same order as equals, as result = 31 * result + h. With
            // an id hash of 5 and a theme hash of 7, the result after two steps is 5 * 31 + 7 =
            // 162. Int overflow wraps around and is harmless.
            var result = id.hashCode()
            result = 31 * result + theme.hashCode()
            result = 31 * result + (if (visible) 1 else 0)
            result = 31 * result + value.hashCode()
            result = 31 * result + lineSpacing.hashCode()
            result = 31 * result + (backgroundColor?.hashCode() ?: 0)
            result = 31 * result + (if (clickable) 1 else 0)
            result = 31 * result + (if (cursorVisible) 1 else 0)
            result = 31 * result + hint.hashCode()
            result = 31 * result + inputType.hashCode()
            // A nullable Int adds its own value, or 0 when null. So null and 0 hash alike even
            // though equals tells them apart, which only causes a hash collision.
            result = 31 * result + (lineWidth ?: 0)
            result = 31 * result + (maxLength ?: 0)
            result = 31 * result + (if (textIsSelectable) 1 else 0)
            result = 31 * result + (if (focusable) 1 else 0)
            result = 31 * result + (if (hapticFeedbackEnabled) 1 else 0)
            result = 31 * result + (textColorHint?.hashCode() ?: 0)
            result = 31 * result + (underlineColor?.hashCode() ?: 0)
            result = 31 * result + (keyboardCharacterCount ?: 0)
            result = 31 * result + (if (uppercase) 1 else 0)
            result = 31 * result + (if (underline) 1 else 0)
            result = 31 * result + (phoneNumberFormatter?.hashCode() ?: 0)
            return result
        }

        // Traversal targets start as None and are assigned after parsing. Being body vars, they
        // are outside the data-class copy, equality and hashing.
        override var onFocusTraversalLeft: OnFocusTraversal = OnFocusTraversal.None
        override var onFocusTraversalRight: OnFocusTraversal = OnFocusTraversal.None
        override var onFocusTraversalAbove: OnFocusTraversal = OnFocusTraversal.None
        override var onFocusTraversalBelow: OnFocusTraversal = OnFocusTraversal.None
    }

    // Progress indicator; step counts and both colours are required, while the header and
    // step-indication texts may be absent.
    data class ProgressBarParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("currentStep") val currentStep: Int,
        @JsonProperty("numberOfSteps") val numberOfSteps: Int,
        @JsonProperty("stepsIndication") val stepsIndication: TextParseModel?,
        @JsonProperty("progressHeader") val progressHeader: TextParseModel?,
        @JsonProperty("foregroundColor") val foregroundColor: String,
        @JsonProperty("backgroundColor") val backgroundColor: String
    ) : ResourceParseModel() {
        /**
         * The optional texts are converted only when present, so a missing one stays null in the
         * resource. They are resolved with the caller's data, not with the bar's theme.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) =
            Resource.ProgressBar(
                id,
                theme.toOperatingModel(toOperatingModelData),
                visible,
                currentStep,
                numberOfSteps,
                stepsIndication?.toOperatingModel(toOperatingModelData),
                progressHeader?.toOperatingModel(toOperatingModelData),
                foregroundColor,
                backgroundColor
            )
    }
    // Slider with defaults for every look-related field. A missing progressBarSecondaryColor takes
    // the value of progressBarColor, which is "#d8d8d8" when that is also missing. Each missing
    // sub-resource is replaced by its own placeholder, and all of those placeholders carry the
    // same placeholderResource id.
    data class SeekBarParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("thumbSize") val thumbSize: Int = 8,
        @JsonProperty("thumbColor") val thumbColor: String = "#ff3399",
        @JsonProperty("thumbBorderWidth") val thumbBorderWidth: Int = 0,
        @JsonProperty("thumbBorderColor") val thumbBorderColor: String = "#ff3399",
        @JsonProperty("progressBarFilledColor") val progressBarFilledColor: String = "#ff3399",
        @JsonProperty("progressBarColor") val progressBarColor: String = "#d8d8d8",
        @JsonProperty("progressBarSecondaryColor") val progressBarSecondaryColor: String = progressBarColor,
        @JsonProperty("progressBarHeight") val progressBarHeight: Int = 2,
        @JsonProperty("initialProgress") val initialProgress: Int = 0,
        @JsonProperty("track") val track: ShapeParseModel? = null,
        @JsonProperty("thumb") val thumb: ShapeParseModel? = null,
        @JsonProperty("image") val image: ImageParseModel? = null,
        @JsonProperty("text") val text: TextParseModel? = null,
        @JsonProperty("enabled") val enabled: Boolean = true
    ) : ResourceParseModel() {
        // Missing sub-resources fall back to placeholder defaults.
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.SeekBar = Resource.SeekBar(
            id = id,
            theme = theme.toOperatingModel(toOperatingModelData),
            visible = visible,
            thumbSize = thumbSize,
            thumbColor = thumbColor,
            thumbBorderWidth = thumbBorderWidth,
            thumbBorderColor = thumbBorderColor,
            progressBarFilledColor = progressBarFilledColor,
            progressBarColor = progressBarColor,
            progressBarSecondaryColor = progressBarSecondaryColor,
            progressBarHeight = progressBarHeight,
            initialProgress = initialProgress,
            track = track?.toOperatingModel(toOperatingModelData)
                ?: Constants.ViewObjects.defaultShape(ElementIds.TodoAndPlaceholderResources.placeholderResource),
            thumb = thumb?.toOperatingModel(toOperatingModelData)
                ?: Constants.ViewObjects.defaultShape(ElementIds.TodoAndPlaceholderResources.placeholderResource),
            image = image?.toOperatingModel(toOperatingModelData)
                ?: Constants.ViewObjects.defaultImage(ElementIds.TodoAndPlaceholderResources.placeholderResource),
            text = text?.toOperatingModel(toOperatingModelData)
                ?: Constants.ViewObjects.defaultText(ElementIds.TodoAndPlaceholderResources.placeholderResource),
            enabled = enabled
        )
    }
    // Permission block; the JSON must contain header, description and enableButton, while the
    // image under "permissionImage" may be absent.
    data class PermissionsParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("header") val header: TextParseModel,
        @JsonProperty("description") val description: SwitcherParseModel,
        @JsonProperty("enableButton") val enableButton: ButtonParseModel,
        @JsonProperty("permissionImage") val image: ImageParseModel?
    ) : ResourceParseModel() {
        // Shown as a placeholder; only the id and visibility are carried over.
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) = Resource.Placeholder(
            id = id,
            visible = visible
        )
    }

    // Image element; contentDescription is required, and a missing src becomes an
    // ImageSourcesParseModel with all three values null.
    data class ImageParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("src") val src: ImageSourcesParseModel = ImageSourcesParseModel(null, null, null),
        @JsonProperty("contentDescription") val contentDescription: String,
        @JsonProperty("height") val height: Int?,
        @JsonProperty("width") val width: Int?,
        @JsonProperty("tintColor") val tintColor: String? = null,
        @JsonProperty("cornerRadius") val cornerRadius: Int = 0,
        @JsonProperty("borderWidth") val borderWidth: Int = 0,
        @JsonProperty("borderColor") val borderColor: String? = null
    ) : ResourceParseModel() {
        /**
         * src is resolved with only the assetBaseUrl from the conversion data, while the theme
         * gets the full data.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) = Resource.Image(
            id = id,
            theme = theme.toOperatingModel(toOperatingModelData),
            src = src.toOperatingModel(toOperatingModelData.assetBaseUrl),
            visible = visible,
            contentDescription = contentDescription,
            height = height,
            width = width,
            cornerRadius = cornerRadius,
            borderWidth = borderWidth,
            borderColor = borderColor
        )
    }

    // Number element; value may be null, the rounding strategy comes from the "round" key, and
    // unit is required.
    data class NumberParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("value") val value: Double? = null,
        @JsonProperty("round") val roundingStrategy: RoundingStrategy? = null,
        @JsonProperty("unit") val unit: UnitFormatParseModel,
    ) : ResourceParseModel() {
        /**
         * The unit is converted without any conversion data, so it does not depend on themes or
         * the asset URL.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) =
            Resource.Number(
                id = id,
                theme = theme.toOperatingModel(toOperatingModelData),
                visible = visible,
                value = value,
                round = roundingStrategy,
                unit = unit.toOperatingModel(),
            )
    }

    // Per-corner radii; it is not a resource subtype, so it appears only nested in a shape. Any
    // corner left out is 0, so JSON with only topLeft 8 yields 8, 0, 0, 0.
    data class CornerRadiiParseModel(
        @JsonProperty("topLeft") val topLeft: Int = 0,
        @JsonProperty("topRight") val topRight: Int = 0,
        @JsonProperty("bottomLeft") val bottomLeft: Int = 0,
        @JsonProperty("bottomRight") val bottomRight: Int = 0,
    ) : ToOperatingModel<CornerRadii> {
        /**
         * The conversion data is ignored because the radii depend only on the four parsed numbers.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) =
            CornerRadii(
                topLeft = topLeft, topRight = topRight, bottomLeft = bottomLeft,
                bottomRight = bottomRight
            )
    }

    // Shape element read from the "geometry" and "cornersRounded" keys. A missing secondaryColor
    // or borderColor takes backgroundColor, so backgroundColor "#123456" alone sets all three. The
    // conversion passes everything by position, so its order must match the Resource.Shape
    // constructor, where the gradient colours come before the gradient direction.
    data class ShapeParseModel(
        @JsonProperty("id")val id: ElementId,
        @JsonProperty("theme")val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible")val visible: Boolean = true,
        @JsonProperty("backgroundColor")val backgroundColor: String? = null,
        @JsonProperty("secondaryColor")val secondaryColor: String? = backgroundColor,
        @JsonProperty("borderColor")val borderColor: String? = backgroundColor,
        @JsonProperty("borderWidth")val borderWidth: Int = 0,
        @JsonProperty("alpha")val alpha: Float = 1.0f,
        @JsonProperty("height")val height: Int?,
        @JsonProperty("width")val width: Int?,
        @JsonProperty("cornerRadius")val cornerRadius: Int = 0,
        @JsonProperty("geometry") val shape: Geometry,
        @JsonProperty("dashWidth") val dashWidth: Int = 0,
        @JsonProperty("dashGap") val dashGap: Int = 0,
        @JsonProperty("shadowColor") val shadowColor: String? = null,
        @JsonProperty("shadowRadius") val shadowRadius: Double = 0.0,
        @JsonProperty("shadowOpacity") val shadowOpacity: Double = 0.0,
        @JsonProperty("shadowOffsetY") val shadowOffsetY: Int = 0,
        @JsonProperty("gradientDirection") val gradientDirection: GradientDirection = GradientDirection.Vertical,
        @JsonProperty("colorGradient")val colorGradient: List<String>? = null,
        @JsonProperty("cornersRounded") val cornerRadii: CornerRadiiParseModel? = null
    ) : ResourceParseModel() {

        /**
         * To operating model
         *
         * @param toOperatingModelData ToOperatingModelData
         * @return Shape
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.Shape =
            Resource.Shape(
                this.id,
                this.theme.toOperatingModel(toOperatingModelData),
                this.visible,
                this.backgroundColor,
                this.secondaryColor,
                this.borderColor,
                this.borderWidth,
                this.alpha,
                this.height,
                this.width,
                this.cornerRadius,
                this.shape,
                this.dashWidth,
                this.dashGap,
                this.colorGradient,
                this.gradientDirection,
                this.cornerRadii?.toOperatingModel(toOperatingModelData),
                this.shadowColor,
                this.shadowRadius,
                this.shadowOpacity,
                this.shadowOffsetY,
            )
    }

    // Map element. When "focus" is missing, the list holds only the route overlay id. androidScale
    // binds to scale, and annotations and overlays are both required.
    data class MapParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("padding") val padding: Int? = 0,
        @JsonProperty("dingColor") val dingColor: String? = "#000000",
        @JsonProperty("focus") val focus: MutableList<ElementId> = mutableListOf(Constants.TripDetails.Overlay.ROUTE_OVERLAY),
        @JsonProperty("androidScale") val scale: Int?,
        @JsonProperty("iOSScale") val iOSLatLngScale: Double?,
        @JsonProperty("insets") val insets: InsetParseModel? = null,
        @JsonProperty("annotations") val annotations: List<AnnotationParseModel>,
        @JsonProperty("overlays") val overlays: List<OverlayParseModel>,
    ) : ResourceParseModel() {
        /**
         * Resolves the map's theme twice: first with the caller's data, then again with that first
         * result as the upper-level theme.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.Map {
            val parentTheme: Theme = theme.toOperatingModel(toOperatingModelData)
            // A missing scale becomes 0 in the resource.
            val size = scale ?: 0
            val finalPadding = padding ?: 0
            val finalInsets = insets?.toOperatingModel(toOperatingModelData)
            // A null dingColor that reaches here, for example from an explicit JSON null, is
            // replaced by the same value the parameter default uses.
            val finalDingColor = dingColor ?: "#000000"
            // An empty focus list falls back to the route overlay
            if (focus.isEmpty())
                // This adds to the parse model's own mutable list, so the route overlay stays in
                // this instance after the call. toList() below gives the resource a separate list.
                focus.add(Constants.TripDetails.Overlay.ROUTE_OVERLAY)
            return Resource.Map(
                id = id,
                visible = visible,
                scale = size,
                padding = finalPadding,
                dingColor = finalDingColor,
                focus = focus.toList(),
                insets = finalInsets,
                theme = theme.toOperatingModel(toOperatingModelData.copy(upperLevelTheme = parentTheme)),
                annotations = annotations.map { it.toOperatingModel(toOperatingModelData) },
                overlays = overlays.map { it.toOperatingModel(toOperatingModelData) }
            )
        }
    }

    // Shows one of several nested resources. The states are resolved by type name like any
    // resource, and fromComponent is an empty string when missing.
    data class SwitcherParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("states") val states: List<ResourceParseModel>,
        @JsonProperty("fromComponent") val fromComponent: String = "", // optional attribute to define origin component
    ) : ResourceParseModel() {
        /**
         * The switcher's theme is converted three ways in this method: once for the call on
         * upperLevelTheme, once for the resource, and once without data for each state.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.Switcher {

            // The return value is dropped, so the call matters only through its effect on the
            // caller's upperLevelTheme. It runs before the switcher's own theme is resolved below,
            // so that resolution sees any change it makes.
            toOperatingModelData.upperLevelTheme.replaceParentAttributesWithChilds(theme.toOperatingModel(toOperatingModelData))
            return Resource.Switcher(
                id = id,
                theme = theme.toOperatingModel(toOperatingModelData),
                visible = visible,
                // Each state takes the switcher's theme for attributes it leaves unset
                states = states.map { parseModel ->
                    val resource = parseModel.toOperatingModel(toOperatingModelData)
                    // States are converted with the caller's data, not with the switcher's theme
                    // as upper level. Their themes are then filled from the no-argument
                    // conversion, which changes each resolved theme in place.
                    resource.theme.replaceNullAttributesWith(theme.toOperatingModel())
                    resource
                },
                fromComponent = fromComponent
            )
        }
    }

    // A map annotation: an image with a formatted-text label, both required. It is not a resource
    // subtype and is only reached through MapParseModel.
    data class AnnotationParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("type") val type: String,
        @JsonProperty("value") val value: ImageParseModel,
        @JsonProperty("accessoryLabel") val accessoryLabel: FormattedTextParseModel
    ) : ToOperatingModel<Resource.Annotation> {
        override fun toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): Resource.Annotation {
            // Both parts are converted with the map's original data, so the map's own theme is not
            // the upper level for them.
            return Resource.Annotation(
                id = id,
                value = value.toOperatingModel(toOperatingModelData),
                accessoryLabel = accessoryLabel.toOperatingModel(toOperatingModelData)
            )
        }
    }

    // A map overlay; it is read only as an entry of MapParseModel.overlays, and all four fields
    // are required.
    data class OverlayParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("type") val type: String,
        @JsonProperty("width") val width: Int,
        @JsonProperty("backgroundColor") val backgroundColor: String
    ) : ToOperatingModel<Resource.Overlay> {
        override fun toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): Resource.Overlay {
            // The resource keeps id, width and backgroundColor, and uses no conversion data.
            return Resource.Overlay(
                id = id,
                backgroundColor = backgroundColor,
                width = width
            )
        }
    }

    // A list row holding any registered resources; backgroundColor and viewType stay null when
    // missing.
    data class StaticListItemParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("backgroundColor") val backgroundColor: String?,
        @JsonProperty("subElements") val subElements: List<ResourceParseModel>,
        @JsonProperty("viewType") val viewType: String?
    ) : ResourceParseModel() {

        /**
         * A member extension, so subElements.toOperatingModel(...) maps each child with the given
         * data and keeps the order.
         */
        private fun List<ResourceParseModel>.toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): List<Resource> {
            return map {
                it.toOperatingModel(toOperatingModelData)
            }
        }

        override fun toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): Resource.StaticListItem {
            // This local shadows the theme property. From here on, theme is the resolved Theme
            // that is passed to the children and stored on the item.
            val theme = theme.toOperatingModel(toOperatingModelData)
            // Sub elements are converted with this item's theme.
            val toOperatingModelDataCopy = toOperatingModelData.copy(upperLevelTheme = theme)
            return Resource.StaticListItem(
                id = id,
                theme = theme,
                visible = visible,
                backgroundColor = backgroundColor,
                subElements = subElements.toOperatingModel(toOperatingModelDataCopy),
                viewType = viewType
            )
        }
    }
    // Compile-time constants, so they can be used as annotation arguments, as SwitchParseModel
    // does for its shared keys.
    companion object {
        const val ID = "id"
        const val VISIBLE = "visible"
        const val THEME = "theme"
    }

    // Registered as "toggleButton". Each thumb and colour field stays null when absent, and only
    // disabledColor gets a fallback on conversion.
    data class SwitchParseModel(
        @JsonProperty(ID) val id: ElementId,
        @JsonProperty(VISIBLE) val visible: Boolean = true,
        @JsonProperty(THEME) val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("thumbSize") val thumbSize: Int? = null,
        @JsonProperty("thumbColor") val thumbColor: String? = null,
        @JsonProperty("thumbBorderColor") val thumbBorderColor: String? = null,
        @JsonProperty("thumbBorderWidth") val thumbBorderWidth: Int? = null,
        @JsonProperty("enabledColor") val enabledColor: String? = null,
        @JsonProperty("disabledColor") val disabledColor: String? = null
    ) : ResourceParseModel() {
        /**
         * The theme is resolved first with the caller's data. That result becomes upperLevelTheme
         * for a second resolution of the same ThemeParseModel, and that second result is the one
         * stored.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.ToggleButton {
            val data = toOperatingModelData.copy(upperLevelTheme = theme.toOperatingModel(toOperatingModelData))
            return Resource.ToggleButton(
                id = id,
                theme = theme.toOperatingModel(data),
                visible = visible,
                thumbSize = thumbSize,
                thumbColor = thumbColor,
                thumbBorderColor = thumbBorderColor,
                thumbBorderWidth = thumbBorderWidth,
                enabledColor = enabledColor,
                disabledColor = disabledColor ?: "#b8b8b8"
            )
        }

        companion object {
            const val TYPE = "toggleButton"
        }
    }

}
