package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds

/**
 * The "type" key names the subclass and is not a field of any subclass, so it is ignored here
 * rather than treated as an unknown property. Several JSON names differ from the class they
 * select: "slider" gives SeekBarParseModel, "toggleButton" gives SwitchParseModel, and "switcher"
 * gives SwitcherParseModel.
 */
@JsonIgnoreProperties("type")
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
 * With EXTERNAL_PROPERTY, the type name sits beside this resource in the enclosing JSON object,
 * not inside it. A name missing from the list above cannot be mapped to a subclass.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.EXTERNAL_PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
sealed class ResourceParseModel : ToOperatingModel<Resource> {
    // Slider resource. When a field is absent and the constructor default applies,
    // progressBarSecondaryColor takes the resolved progressBarColor. For example, giving only
    // progressBarColor "#336699" makes both colors "#336699", and giving neither makes both
    // "#d8d8d8". Sizes, widths and initialProgress are passed through without any range check, and
    // colors stay unparsed strings.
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
}
