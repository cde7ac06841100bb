package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

/**
 * "type" is ignored because it stays visible, and the subclasses declare no field for it. Wire
 * names do not always match class names: "input", "slider", "toggleButton" and "switcher" map to
 * differently named classes.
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
 * The "type" value picks the subclass by the names listed above; visible = true keeps that value
 * in the input after the subclass is chosen.
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
    visible = true
)
sealed class ResourceParseModel : ToOperatingModel<Resource> {

    // This class does not extend ResourceParseModel, so it is not in the subtype list. It reads
    // its own "type", which is not passed on.
    data class AnnotationParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("type") val type: String,
        @JsonProperty("value") val value: ImageParseModel,
        @JsonProperty("accessoryLabel") val accessoryLabel: FormattedTextParseModel
    ) : ToOperatingModel<Resource.Annotation> {
        override fun toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): Resource.Annotation {
            return Resource.Annotation(
                id = id,
                value = value.toOperatingModel(toOperatingModelData),
                accessoryLabel = accessoryLabel.toOperatingModel(toOperatingModelData)
            )
        }
    }

    // Like AnnotationParseModel, this is outside the subtype list, and its "type" is dropped on
    // conversion.
    data class OverlayParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("type") val type: String,
        @JsonProperty("width") val width: Int,
        @JsonProperty("backgroundColor") val backgroundColor: String
    ) : ToOperatingModel<Resource.Overlay> {
        override fun toOperatingModel(
            toOperatingModelData: ToOperatingModelData
        ): Resource.Overlay {
            return Resource.Overlay(
                id = id,
                backgroundColor = backgroundColor,
                width = width
            )
        }
    }

    data class StaticListItemParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("backgroundColor") val backgroundColor: String?,
        @JsonProperty("subElements") val subElements: List<ResourceParseModel>,
        @JsonProperty("viewType") val viewType: String?
    ) : ResourceParseModel() {

        /**
         * Each element is converted in list order; an empty list gives an empty list.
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
            val theme = theme.toOperatingModel(toOperatingModelData)
            // Sub elements are converted with this item's theme.
            val toOperatingModelDataCopy = toOperatingModelData.copy(theme = theme)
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
}
