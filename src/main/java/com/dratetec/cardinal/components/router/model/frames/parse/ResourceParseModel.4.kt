package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.InputType

// This file shows part of the ResourceParseModel class: its nested text-input and
// progress-bar models, which turn themselves into operating-model resources.
// Members used here that are declared in other parts of the class:
//   class TextParseModel : ResourceParseModel()
//   fun getId(): ElementId
//   fun shouldGetInitialFocus(toOperatingModelData: ToOperatingModelData): Boolean
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    visible = true
)
/**
 * The JSON "type" value picks the subclass, so renaming a name here breaks existing payloads. Some
 * names differ from the class: "input", "slider", "toggleButton". EXTERNAL_PROPERTY means the type
 * id sits beside the resource object in the enclosing JSON, not inside it.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = ResourceParseModel.TextParseModel::class, name = "text"),
    JsonSubTypes.Type(value = ResourceParseModel.DateParseModel::class, name = "date"),
    JsonSubTypes.Type(value = ResourceParseModel.NumberParseModel::class, name = "number"),
    JsonSubTypes.Type(value = ResourceParseModel.ButtonParseModel::class, name = "button"),
    JsonSubTypes.Type(value = ResourceParseModel.TextInputParseModel::class, name = "input"),
    JsonSubTypes.Type(value = ResourceParseModel.ImageParseModel::class, name = "image"),
    JsonSubTypes.Type(value = ResourceParseModel.PermissionsParseModel::class, name = "permission"),
    JsonSubTypes.Type(value = ResourceParseModel.ProgressBarParseModel::class, name = "progressBar"),
    JsonSubTypes.Type(value = ResourceParseModel.SeekBarParseModel::class, name = "slider"),
    JsonSubTypes.Type(value = ResourceParseModel.FormattedTextParseModel::class, name = "formattedText"),
    JsonSubTypes.Type(value = ResourceParseModel.WebViewParseModel::class, name = "webview"),
    JsonSubTypes.Type(value = ResourceParseModel.ShapeParseModel::class, name = "shape"),
    JsonSubTypes.Type(value = ResourceParseModel.SwitcherParseModel::class, name = "switcher"),
    JsonSubTypes.Type(value = ResourceParseModel.MapParseModel::class, name = "map"),
    JsonSubTypes.Type(value = ResourceParseModel.StaticListItemParseModel::class, name = "staticListItem"),
    JsonSubTypes.Type(value = ResourceParseModel.SwitchParseModel::class, name = "toggleButton")
)
/**
 * Because the type id is visible, "type" also reaches each subclass; ignoring it keeps subclasses
 * that declare no such field from failing on it.
 */
@JsonIgnoreProperties("type")
sealed class ResourceParseModel : ToOperatingModel<Resource> {

    // Only theme and visible have defaults (a default theme and true); every other non-null field
    // here must be present in the JSON.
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
         * The header and step texts stay null when absent instead of becoming empty resources.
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

    // Only the three private fields carry @JsonProperty; the rest bind by parameter name, so
    // renaming one changes the JSON key it reads.
    data class TextInputParseModel(
        val theme: ThemeParseModel,
        val visible: Boolean,
        val value: String,
        val lineSpacing: Float,
        val backgroundColor: String?,
        val clickable: Boolean,
        val cursorVisible: Boolean,
        val hint: TextParseModel,
        val inputType: InputType,
        val lineWidth: Int?,
        val maxLength: Int?,
        val textIsSelectable: Boolean,
        val focusable: Boolean,
        val hapticFeedbackEnabled: Boolean,
        val textColorHint: String?,
        val underlineColor: String?,
        val keyboardCharacterCount: Int?,
        @JsonProperty("uppercase") private val uppercase: Boolean,
        @JsonProperty("underline") private val underline: Boolean,
        @JsonProperty("phoneNumberFormatter") private val phoneNumberFormatter: Resource.PhoneNumberFormatter?
    ) : ResourceParseModel(), FocusAssignable {
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.TextInput {
            // The hint's theme is given this input's own theme through replaceNullAttributesWith,
            // so the hint can fall back on the input's styling. requestFocus is worked out per
            // call from the passed data, not stored in the model.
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
                requestFocus = shouldGetInitialFocus(toOperatingModelData),
                uppercase = uppercase,
                underline = underline,
                phoneNumberFormatter = phoneNumberFormatter
            )
        }
    }
}
