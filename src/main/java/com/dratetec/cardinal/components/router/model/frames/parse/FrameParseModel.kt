/*
 * Holds one frame as Jackson reads it from JSON and turns it into a FrameData. The two-argument
 * conversion converts the theme and input focus first. It then copies the shared conversion data
 * with this frame's id, theme and focus, and converts every component in the nested rows with that
 * copy. The background image and header shadow use the data as passed in. The one-argument
 * override delegates with a fixed error string and logs an error.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.utils.SpinnerLocation

import timber.log.Timber

/**
 * Unknown JSON keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FrameParseModel(
    @JsonProperty("frameId") val frameId: String,
    @JsonProperty("routing") val routing: SkipRoutingParseModel = SkipRoutingParseModel(),
    @JsonProperty("components") val components: List<List<ComponentParseModel>>,
    @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
    @JsonProperty("spinnerLocation") val spinnerLocation: SpinnerLocation = SpinnerLocation.Frame,
    @JsonProperty("inputFocus") val inputFocus: InputFocusParseModel? = null,
    @JsonProperty("componentLoading") val componentLoading: List<String> = emptyList(),
    @JsonProperty("topBackgroundImage") val topBackgroundImage: ResourceParseModel.ImageParseModel? = null,
    @JsonProperty("headerShadow") val headerShadow: ResourceParseModel.ShapeParseModel? = null
) : ToOperatingModel<FrameData> {
    /**
     * Interface entry point: it has no network error string, so it passes a fixed one and logs at
     * error level each time it is used.
     */
    override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): FrameData {
        val data = toOperatingModel(toOperatingModelData, "TODO")
        Timber.e("Used the wrong parse model for a frameData, didn't pass a networkErrorString")
        return data
    }

    fun toOperatingModel(toOperatingModelData: ToOperatingModelData, networkErrorString: String): FrameData {
        // Converted before the copy below because the result becomes upperLevelTheme for every
        // component.
        val theme = theme.toOperatingModel(toOperatingModelData)
        val inputFocus = inputFocus?.toOperatingModel()
        // Components are built with this frame's id, theme and input focus
        val contextToOperatingModelData = toOperatingModelData.copy(
            currentFrameId = frameId,
            upperLevelTheme = theme,
            inputFocus = inputFocus
        )

        // Arguments are positional, so their order must match the FrameData constructor.
        return FrameData(
            components.toOperatingModel(contextToOperatingModelData),
            frameId,
            theme,
            spinnerLocation,
            routing.toOperatingModel(),
            inputFocus,
            componentLoading,
            networkErrorString,
            topBackgroundImage?.toOperatingModel(toOperatingModelData),
            headerShadow?.toOperatingModel(toOperatingModelData)
        )
    }

    /**
     * Keeps the row layout, so rows [[a, b], [c]] become [[A, B], [C]].
     */
    private fun List<List<ComponentParseModel>>.toOperatingModel(
        toOperatingModelData: ToOperatingModelData
    ): List<List<Component>> = map { row -> row.map { it.toOperatingModel(toOperatingModelData) } }
}
