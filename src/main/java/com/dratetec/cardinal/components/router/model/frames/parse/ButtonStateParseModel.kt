/*
 * Holds a button's state as read from JSON and converts it into the `ButtonState` used elsewhere.
 * `ButtonStateParseModel` keeps the raw parsed values. `toOperatingModel` copies most of them
 * across unchanged and converts the nested theme and image sources.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.ButtonState
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds

/**
 * Some defaults depend on earlier parameters, so their order matters. When no border colour is
 * given, `borderColor` takes `backgroundColor`. `underlineColor` takes the theme's text colour.
 * `backgroundColor` has no default, so callers must pass it, even as null.
 */
data class ButtonStateParseModel(
    val id: ElementId = ElementIds.DEFAULT_NULL_ELEMENT_ID,
    @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
    @JsonProperty("visible") val visible: Boolean = true,
    @JsonProperty("value") val value: String = "",
    @JsonProperty("lineSpacing") val lineSpacing: Float = 1f,
    @JsonProperty("backgroundColor") val backgroundColor: String?,
    @JsonProperty("borderColor") val borderColor: String? = backgroundColor,
    @JsonProperty("borderWidth") val borderWidth: Int = 0,
    @JsonProperty("cornerRadius") val cornerRadius: Int = 0,
    @JsonProperty("alpha") val alpha: Float = 1f,
    @JsonProperty("uppercase") val uppercase: Boolean = false,
    @JsonProperty("underline") val underline: Boolean = false,
    @JsonProperty("underlineColor") val underlineColor: String? = theme.textColor,
    @JsonProperty("src") val src: ImageSourcesParseModel? = null,
    @JsonProperty("contentDescription") val contentDescription: String = ""
) : ToOperatingModel<ButtonState> {

    /**
     * The theme gets the whole conversion data. The image sources get only `assetBaseUrl`. A null
     * `src` stays null because of the safe call.
     */
    override fun toOperatingModel(toOperatingModelData: ToOperatingModelData) = ButtonState(
        id = id,
        theme = theme.toOperatingModel(toOperatingModelData),
        visible = visible,
        value = value,
        lineSpacing = lineSpacing,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderWidth = borderWidth,
        cornerRadius = cornerRadius,
        alpha = alpha,
        uppercase = uppercase,
        underline = underline,
        underlineColor = underlineColor,
        src = src?.toOperatingModel(toOperatingModelData.assetBaseUrl),
        contentDescription = contentDescription
    )
}
