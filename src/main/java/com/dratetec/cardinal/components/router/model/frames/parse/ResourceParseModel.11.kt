package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

/**
 * Each name must match the external "type" value, and each new sealed subtype must be added here
 * to be parsed.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = ResourceParseModel.TextParseModel::class, name = "text"),
    JsonSubTypes.Type(
        value = ResourceParseModel.DateParseModel::class,
        name = "date"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.NumberParseModel::class,
        name = "number"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.ButtonParseModel::class,
        name = "button"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.TextInputParseModel::class,
        name = "input"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.ImageParseModel::class,
        name = "image"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.PermissionsParseModel::class,
        name = "permission"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.ProgressBarParseModel::class,
        name = "progressBar"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.SeekBarParseModel::class,
        name = "slider"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.FormattedTextParseModel::class,
        name = "formattedText"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.WebViewParseModel::class,
        name = "webview"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.ShapeParseModel::class,
        name = "shape"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.SwitcherParseModel::class,
        name = "switcher"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.MapParseModel::class,
        name = "map"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.StaticListItemParseModel::class,
        name = "staticListItem"
    ),
    JsonSubTypes.Type(
        value = ResourceParseModel.SwitchParseModel::class,
        name = ResourceParseModel.SwitchParseModel.TYPE
    )
)
/**
 * The type name is read from a "type" property next to this object in its parent, not from inside
 * it; a name missing from the list above fails deserialization.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "type",
    visible = true
)
/**
 * Stops a "type" key inside the object from being bound or treated as unknown, since no subtype
 * declares it.
 */
@JsonIgnoreProperties("type")
sealed class ResourceParseModel : ToOperatingModel<Resource> {
    // JSON keys shared by all subtypes.
    companion object {
        const val ID = "id"
        const val VISIBLE = "visible"
        const val THEME = "theme"
    }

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
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.ToggleButton {
            // The theme is resolved twice, first against the incoming data, then against a copy
            // that carries that first result.
            val data = toOperatingModelData.copy(theme = theme.toOperatingModel(toOperatingModelData))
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
            /**
             * This constant is the registered type name for this subtype.
             */
            const val TYPE = "toggleButton"
        }
    }
}
