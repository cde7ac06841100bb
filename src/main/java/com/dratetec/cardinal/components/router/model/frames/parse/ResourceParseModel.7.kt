package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.CornerRadii
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.RoundingStrategy

// The concrete subtype is chosen by the external "type" property.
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
    JsonSubTypes.Type(value = ResourceParseModel.SwitchParseModel::class, name = "toggleButton"),
)
/**
 * The "type" id is exposed to deserialization by visible = true, but no subtype declares a
 * matching field, so it is ignored here rather than treated as an unknown property.
 */
@JsonIgnoreProperties("type")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "type",
    visible = true
)
/**
 * Each subtype converts into its matching Resource through toOperatingModel.
 */
sealed class ResourceParseModel : ToOperatingModel<Resource> {

    // "unit" is the only parameter without a default, so a number entry lacking it cannot be
    // constructed; value and round may stay null.
    data class NumberParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("value") val value: Double? = null,
        @JsonProperty("round") val roundingStrategy: RoundingStrategy? = null,
        @JsonProperty("unit") val unit: UnitFormatParseModel,
    ) : ResourceParseModel() {
        /**
         * The unit conversion takes no ToOperatingModelData, unlike theme.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) =
            Resource.Number(
                id = id,
                theme = theme.toOperatingModel(toOperatingModelData),
                visible = visible,
                value = value,
                roundingStrategy = roundingStrategy,
                unit = unit.toOperatingModel(),
            )
    }

    // Not a ResourceParseModel, so no "type" name selects it. Omitted corners default to 0, e.g.
    // {"topLeft": 8} gives 8, 0, 0, 0.
    data class CornerRadiiParseModel(
        @JsonProperty("topLeft") val topLeft: Int = 0,
        @JsonProperty("topRight") val topRight: Int = 0,
        @JsonProperty("bottomLeft") val bottomLeft: Int = 0,
        @JsonProperty("bottomRight") val bottomRight: Int = 0,
    ) : ToOperatingModel<CornerRadii> {
        /**
         * The passed data is unused; the radii are copied as they are.
         */
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) =
            CornerRadii(
                topLeft = topLeft, topRight = topRight, bottomLeft = bottomLeft,
                bottomRight = bottomRight
            )
    }
}
