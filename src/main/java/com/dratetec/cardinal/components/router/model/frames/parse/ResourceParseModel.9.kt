package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId

/**
 * The type id sits beside this object in its parent rather than inside it, and visible = true also
 * passes it to the subtype as an ordinary property.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "type",
    visible = true
)
/**
 * Each name is a value the "type" property may hold; a value not listed here matches no subtype.
 */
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
    JsonSubTypes.Type(value = ResourceParseModel.SwitchParseModel::class, name = "toggleButton"),
)
/**
 * Because the type id stays visible, "type" is ignored here so no subtype has to declare it.
 */
@JsonIgnoreProperties("type")
sealed class ResourceParseModel : ToOperatingModel<Resource> {

    data class MapParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("padding") val padding: Int? = 0,
        @JsonProperty("dingColor") val dingColor: String? = "#000000",
        @JsonProperty("focus") val focus: MutableList<ElementId> = mutableListOf(Constants.TripDetails.Overlay.ROUTE_OVERLAY),
        @JsonProperty("androidScale") val scale: Int?,
        @JsonProperty("iOSScale") val iOSLatLngScale: Double?,
        @JsonProperty("insets") val insets: InsetParseModel? = null,
        @JsonProperty("annotations") val annotations: List<AnnotationParseModel>,
        @JsonProperty("overlays") val overlays: List<OverlayParseModel>,
    ) : ResourceParseModel() {
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.Map {
            // Converted once with the incoming data, then passed down as upperLevelTheme when the
            // same theme is converted again below.
            val parentTheme: Theme = theme.toOperatingModel(toOperatingModelData)
            // Constructor defaults apply only when a key is absent, so an explicit JSON null still
            // reaches these fallbacks; a missing androidScale becomes 0.
            val size = scale ?: 0
            val finalPadding = padding ?: 0
            val finalInsets = insets?.toOperatingModel(toOperatingModelData)
            val finalDingColor = dingColor ?: "#000000"
            // An empty focus list falls back to the route overlay
            if (focus.isEmpty())
                // This writes into the parse model's own list, so any later conversion finds it
                // non-empty.
                focus.add(Constants.TripDetails.Overlay.ROUTE_OVERLAY)
            return Resource.Map(
                id = id,
                visible = visible,
                scale = size,
                paddingValue = finalPadding,
                dingColor = finalDingColor,
                focus = focus.toList(),
                insets = finalInsets,
                theme = theme.toOperatingModel(toOperatingModelData.copy(upperLevelTheme = parentTheme)),
                annotations = annotations.map { it.toOperatingModel(toOperatingModelData) },
                overlays = overlays.map { it.toOperatingModel(toOperatingModelData) }
            )
        }
    }

    data class SwitcherParseModel(
        @JsonProperty("id") val id: ElementId,
        @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
        @JsonProperty("visible") val visible: Boolean = true,
        @JsonProperty("states") val states: List<ResourceParseModel>,
        @JsonProperty("fromComponent") val fromComponent: String = "", // optional attribute to define origin component
    ) : ResourceParseModel() {
        override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Resource.Switcher {

            // Runs before the states are converted, so they see the shared upper-level theme
            // already overwritten by the switcher's attributes; this changes the caller's theme
            // object too.
            toOperatingModelData.upperLevelTheme.replaceParentAttributesWithChilds(theme.toOperatingModel(toOperatingModelData))
            return Resource.Switcher(
                id = id,
                theme = theme.toOperatingModel(toOperatingModelData),
                visible = visible,
                // Each state takes the switcher's theme for attributes it leaves unset
                states = states.map { parseModel ->
                    val resource = parseModel.toOperatingModel(toOperatingModelData)
                    resource.theme.replaceNullAttributesWith(theme.toOperatingModel())
                    resource
                },
                fromComponent = fromComponent
            )
        }
    }

}
