package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

/**
 * Jackson treats EXTERNAL_PROPERTY on a class as PROPERTY, so the subtype is chosen from a "type"
 * field inside the same JSON object.
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "type",
    visible = true,
    use = JsonTypeInfo.Id.NAME
)
/**
 * Because visible = true passes "type" on to the subtype, it is ignored here; no subtype declares
 * a "type" field.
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
 * The JSON names do not always match the class names ("slider" is SeekBarParseModel,
 * "toggleButton" is SwitchParseModel). Renaming a class is harmless, but changing a name breaks
 * existing payloads.
 */
sealed class ResourceParseModel : ToOperatingModel<Resource> {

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
         * The arguments are positional, so their order must follow Resource.Text's parameters.
         * Swapping the adjacent Booleans uppercase and underline would still compile.
         */
        override fun toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): Resource.Text = Resource.Text(id, theme.toOperatingModel(toOperatingModelData), visible, value, lineSpacing, uppercase, underline)
    }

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
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) = Resource.WebView(
            url = url,
            id = id,
            visible = visible,
            theme = theme.toOperatingModel(toOperatingModelData)
        )
    }

    // Each entry in values carries its own "type", so formatted text can nest any resource,
    // including further formatted text.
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
                        theme = newTheme
                    )
                ),
                uppercase,
                underline
            )
        }

        /**
         * Every element gets the same data, carrying this text's resolved theme. A nested
         * FormattedText then passes its own theme down to its children. An empty list gives an
         * empty list.
         */
        private fun List<ResourceParseModel>.toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): List<Resource> = map { it.toOperatingModel(toOperatingModelData) }
    }

}
