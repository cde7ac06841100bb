package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.utils.GradientDirection

/**
 * Jackson picks the subclass by matching the "type" value exactly against these names, which do
 * not follow the class names: "toggleButton" gives SwitchParseModel, "slider" gives
 * SeekBarParseModel and "input" gives TextInputParseModel. A new subclass can only be parsed once
 * its name is added here. "type" is ignored as a property because visible = true passes it on, and
 * no subclass declares a field for it.
 */
@JsonIgnoreProperties("type")
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "text",
        value = ResourceParseModel.TextParseModel::class
    ),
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
    ),
)
/**
 * Used on a class, this reads the type id from a "type" field inside the resource object itself.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "type",
    visible = true
)
sealed class ResourceParseModel : ToOperatingModel<Resource> {

    // JSON "geometry" maps to shape and "cornersRounded" maps to cornerRadii. When secondaryColor
    // or borderColor is absent, it takes the parsed backgroundColor. In toOperatingModel the
    // arguments are positional and their order differs from this constructor. For example,
    // colorGradient comes before gradientDirection. Same-typed neighbours such as
    // dashWidth/dashGap and shadowRadius/shadowOpacity would still compile if swapped, so keep
    // them aligned with Resource.Shape.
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

}
