package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.ButtonState
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.InputType

/*
 * Parse models for frame resources, picked by the "type" property and each
 * converting itself to its operating model.
 */
@JsonIgnoreProperties(value = ["type"])
@JsonSubTypes(
    JsonSubTypes.Type(name = "text", value = ResourceParseModel.TextParseModel::class),
    JsonSubTypes.Type(name = "date", value = ResourceParseModel.DateParseModel::class),
    JsonSubTypes.Type(name = "number", value = ResourceParseModel.NumberParseModel::class),
    JsonSubTypes.Type(name = "button", value = ResourceParseModel.ButtonParseModel::class),
    JsonSubTypes.Type(name = "input", value = ResourceParseModel.TextInputParseModel::class),
    JsonSubTypes.Type(name = "image", value = ResourceParseModel.ImageParseModel::class),
    JsonSubTypes.Type(name = "permission", value = ResourceParseModel.PermissionsParseModel::class),
    JsonSubTypes.Type(name = "progressBar", value = ResourceParseModel.ProgressBarParseModel::class),
    JsonSubTypes.Type(name = "slider", value = ResourceParseModel.SeekBarParseModel::class),
    JsonSubTypes.Type(name = "formattedText", value = ResourceParseModel.FormattedTextParseModel::class),
    JsonSubTypes.Type(name = "webview", value = ResourceParseModel.WebViewParseModel::class),
    JsonSubTypes.Type(name = "shape", value = ResourceParseModel.ShapeParseModel::class),
    JsonSubTypes.Type(name = "switcher", value = ResourceParseModel.SwitcherParseModel::class),
    JsonSubTypes.Type(name = "map", value = ResourceParseModel.MapParseModel::class),
    JsonSubTypes.Type(name = "staticListItem", value = ResourceParseModel.StaticListItemParseModel::class),
    JsonSubTypes.Type(name = "toggleButton", value = ResourceParseModel.SwitchParseModel::class)
)
/**
 * The type id sits beside this value in the enclosing object, not inside it. Because visible is
 * true, the "type" key also reaches the subtype, and the ignore list keeps it from being treated
 * as an unknown property.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, property = "type", visible = true)
sealed class ResourceParseModel : ToOperatingModel<Resource> {

    // "enabled" is required. "disabled" may be absent, and then it is derived from the enabled
    // state.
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
         * The button theme is converted with toOperatingModelData for the button itself. For the
         * per-state fallback merge it is converted without that data.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.Button {
            // Inside apply, "theme" means the state's own theme. Any attribute it leaves null is
            // filled from the button's theme, so a state only needs to give its overrides.
            val enabledState = enabled.toOperatingModel(toOperatingModelData).apply {
                theme.replaceNullAttributesWith(this@ButtonParseModel.theme.toOperatingModel())
            }

            return Resource.Button(
                id = id,
                theme = theme.toOperatingModel(toOperatingModelData),
                visible = visible,
                height = height,
                width = width,
                enabled = enabledState,
                disabled = disabled?.toOperatingModel(toOperatingModelData)?.apply {
                    // Without a "disabled" entry, the disabled state is the enabled state at alpha
                    // 0.5, with the button theme already merged in. It goes through deepCopy first
                    // because copy() alone would share nested objects such as the theme, so later
                    // changes to one state could show in the other.
                    theme.replaceNullAttributesWith(this@ButtonParseModel.theme.toOperatingModel())
                } ?: enabledState.deepCopy().copy(alpha = 0.5f),
                cornerRadius = cornerRadius,
                borderWidth = borderWidth,
                borderColor = borderColor
            )
        }
    }

    // "theme", "visible", "lineSpacing", "offset", "uppercase" and "underline" have defaults.
    // "value" and "dateFormatString" are not optional.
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

    class TextInputParseModel(
        @JsonProperty("id")
        private val id: ElementId,
        @JsonProperty("theme")
        private val theme: ThemeParseModel,
        @JsonProperty("visible")
        private val visible: Boolean,
        @JsonProperty("value")
        private val value: String,
        @JsonProperty("lineSpacing")
        private val lineSpacing: Float,
        @JsonProperty("backgroundColor")
        private val backgroundColor: String?,
        @JsonProperty("clickable")
        private val clickable: Boolean,
        @JsonProperty("cursorVisible")
        private val cursorVisible: Boolean,
        @JsonProperty("hint")
        private val hint: TextParseModel,
        @JsonProperty("inputType")
        private val inputType: InputType,
        @JsonProperty("lineWidth")
        private val lineWidth: Int?,
        @JsonProperty("maxLength")
        private val maxLength: Int?,
        @JsonProperty("textIsSelectable")
        private val textIsSelectable: Boolean,
        @JsonProperty("focusable")
        private val focusable: Boolean,
        @JsonProperty("hapticFeedbackEnabled")
        private val hapticFeedbackEnabled: Boolean,
        @JsonProperty("textColorHint")
        private val textColorHint: String?,
        @JsonProperty("underlineColor")
        private val underlineColor: String?,
        @JsonProperty("keyboardCharacterCount")
        private val keyboardCharacterCount: Int?,
        @JsonProperty("uppercase")
        private val uppercase: Boolean,
        @JsonProperty("underline")
        private val underline: Boolean,
        @JsonProperty("phoneNumberFormatter")
        private val phoneNumberFormatter: Resource.PhoneNumberFormatter?
    ) : ResourceParseModel(), FocusAssignable {
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.TextInput {

            // This is a var because the phone formatter step below may swap in a modified copy.
            var inputResource = Resource.TextInput(
                id = id,
                theme = theme.toOperatingModel(toOperatingModelData),
                visible = visible,
                lineSpacing = lineSpacing,
                value = value,
                hapticFeedbackEnabled = hapticFeedbackEnabled,
                hintValue = hint.value,
                hintTheme = hint.theme.toOperatingModel().apply { textColor = textColorHint },
                caretColor = theme.textColor,
                clickable = clickable,
                cursorVisible = cursorVisible,
                focusable = focusable,
                inputType = inputType,
                lineWidth = lineWidth,
                maxLength = maxLength,
                textIsSelectable = textIsSelectable,
                backgroundColor = backgroundColor,
                underlineColor = underlineColor,
                keyboardCharacterCount = keyboardCharacterCount,
                uppercase = uppercase,
                underline = underline
            )

            // Only a NumberGrouping formatter is attached, and it also forces the PHONE input type
            // over whatever "inputType" said. A null or any other formatter leaves the resource as
            // built above.
            inputResource = when (phoneNumberFormatter) {
                is Resource.PhoneNumberFormatter.NumberGrouping -> inputResource.copy(
                    phoneNumberFormatter = phoneNumberFormatter,
                    inputType = InputType.PHONE
                )
                else -> inputResource
            }
            return inputResource
        }

        // Each direction starts as None until focus handling assigns it. These are mutable so they
        // can be set after the model is parsed.
        override var onFocusTraversalLeft: OnFocusTraversal = OnFocusTraversal.None
        override var onFocusTraversalRight: OnFocusTraversal = OnFocusTraversal.None
        override var onFocusTraversalAbove: OnFocusTraversal = OnFocusTraversal.None
        override var onFocusTraversalBelow: OnFocusTraversal = OnFocusTraversal.None
    }
}
