package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.utils.InputType

/**
 * The subtype id is read from outside the object, so a "type" key inside the resource body is
 * ignored rather than treated as an unknown field.
 */
@JsonIgnoreProperties("type")
@JsonSubTypes(
    JsonSubTypes.Type(value = TextParseModel::class, name = "text"),
    JsonSubTypes.Type(value = DateParseModel::class, name = "date"),
    JsonSubTypes.Type(value = NumberParseModel::class, name = "number"),
    JsonSubTypes.Type(value = ButtonParseModel::class, name = "button"),
    JsonSubTypes.Type(value = TextInputParseModel::class, name = "input"),
    JsonSubTypes.Type(value = ImageParseModel::class, name = "image"),
    JsonSubTypes.Type(value = PermissionsParseModel::class, name = "permission"),
    JsonSubTypes.Type(value = ProgressBarParseModel::class, name = "progressBar"),
    JsonSubTypes.Type(value = SeekBarParseModel::class, name = "slider"),
    JsonSubTypes.Type(value = FormattedTextParseModel::class, name = "formattedText"),
    JsonSubTypes.Type(value = WebViewParseModel::class, name = "webview"),
    JsonSubTypes.Type(value = ShapeParseModel::class, name = "shape"),
    JsonSubTypes.Type(value = SwitcherParseModel::class, name = "switcher"),
    JsonSubTypes.Type(value = MapParseModel::class, name = "map"),
    JsonSubTypes.Type(value = StaticListItemParseModel::class, name = "staticListItem"),
    JsonSubTypes.Type(value = SwitchParseModel::class, name = "toggleButton")
)
/**
 * EXTERNAL_PROPERTY reads the id from a sibling "type" key next to the property that holds this
 * model, not from inside it.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "type",
    visible = true
)
sealed class ResourceParseModel : ToOperatingModel<Resource> {
    /**
     * Kotlin evaluates defaults in declaration order, so theme must stay above hint, textColorHint
     * and underlineColor, whose defaults read it. When hint falls back to its default, it takes
     * this input's theme.
     */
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
        // This is hand-written, so any new constructor property must be added both here and in
        // hashCode.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is TextInputParseModel) return false

            if (id != other.id) return false
            if (theme != other.theme) return false
            if (visible != other.visible) return false
            if (value != other.value) return false
            // Float.compare treats NaN as equal to NaN and 0f as different from -0f. This matches
            // lineSpacing.hashCode() below, so equal objects always share a hash.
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
            // Fields are folded in as result = 31 * result + field. A null field adds 0.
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
            // A null lineWidth and a lineWidth of 0 hash alike, but equals still tells them apart.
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
    }
}
