/*
 * Turns a component description read from JSON by Jackson into the operating Component model.
 * Absent optional fields get defaults: CacheThenNetwork caching, empty routing, no background,
 * visible, default theme and Body position. The theme is converted first. Its result becomes the
 * component's theme and is passed down to each element. Each element is converted with a copy of
 * the shared ToOperatingModelData that carries this component's tag and theme. Routing and the
 * background resource are converted apart from the elements, and the background uses only the
 * asset base URL.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.PositionInFrame

data class ComponentParseModel (
    @JsonProperty("componentId") val componentId: ComponentId,
    @JsonProperty("componentTag") val componentTag: String,
    @JsonProperty("cachingStrategy") val cachingStrategy: CachingStrategy = CachingStrategy.CacheThenNetwork,
    @JsonProperty("routing") val routing: ElementIdRoutingParseModel = ElementIdRoutingParseModel(),
    @JsonProperty("backgroundResource") val backgroundResource: BackgroundResourceParseModel? = null,
    @JsonProperty("elements") val elements: List<ResourceParseModel>,
    @JsonProperty("visible") val visible: Boolean = true,
    @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
    @JsonProperty("positionInFrame") val positionInFrame: PositionInFrame = PositionInFrame.Body,
    ): ToOperatingModel<Component> {

    private fun toOperatingModel(
        elements: List<ResourceParseModel>,
        toOperatingModelData: ToOperatingModelData
    ): List<Resource> {
        // Keeps the JSON order of the elements, and an empty list yields an empty list.
        return elements.map { element ->
            element.toOperatingModel(toOperatingModelData)
        }
    }

    override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Component {
        // This runs before the elements are built because they receive this theme as
        // upperLevelTheme. Only this one conversion happens, so the component and its elements
        // share the same Theme value.
        val themeOperatingModel: Theme = theme.toOperatingModel(toOperatingModelData)
        // The arguments are positional, so their order must match the Component constructor. The
        // elements get a copy of the data that differs only in currentComponentTag and
        // upperLevelTheme. The caller's instance stays unchanged.
        return Component(
            componentId,
            componentTag,
            cachingStrategy,
            routing.toOperatingModel(),
            toOperatingModel(
                elements,
                toOperatingModelData.copy(
                    currentComponentTag = componentTag,
                    upperLevelTheme = themeOperatingModel
                )
            ),
            visible,
            themeOperatingModel,
            backgroundResource?.toOperatingModel(toOperatingModelData.assetBaseUrl),
            positionInFrame
        )
    }
}
