package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

// This file holds a middle section of the ResourceParseModel class: the nested
// models for permission and image resources, which convert themselves into
// their operating counterparts. The other sections are defined elsewhere.
// Members used here and declared elsewhere:
//   class TextParseModel : ResourceParseModel()
//   class ButtonParseModel : ResourceParseModel()
//   class SwitcherParseModel : ResourceParseModel()
@JsonIgnoreProperties("type")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    visible = true
)
/**
 * Each name is the JSON "type" value that picks the subclass, and names need not match class names
 * ("slider" gives SeekBarParseModel, "toggleButton" gives SwitchParseModel). A new subclass needs
 * an entry here or its JSON cannot be read as that type.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = ResourceParseModel.TextParseModel::class, name = "text"),
    JsonSubTypes.Type(value = ResourceParseModel.NumberParseModel::class, name = "number"),
    JsonSubTypes.Type(value = ResourceParseModel.DateParseModel::class, name = "date"),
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
 * Being sealed keeps every subtype in this class, so the list above can cover all of them. Each
 * one builds its own Resource.
 */
sealed class ResourceParseModel : ToOperatingModel<Resource> {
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

    // When "src" is absent, all three image sources default to null. cornerRadius and borderWidth
    // default to 0, and contentDescription has no default.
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
         * The theme gets the whole conversion data, but the image sources get only assetBaseUrl,
         * which they resolve against.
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

}
