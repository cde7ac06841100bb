/*
 * Holds a background resource as read from JSON and turns it into a BackgroundResource. It passes
 * the asset base URL down to the nested sources model so that its image paths are rewritten.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.BackgroundResource
import com.dratetec.cardinal.utils.CropStyle
import com.dratetec.cardinal.utils.Orientation

/**
 * Only src is required. Missing optional keys fall back to the defaults here, such as vertical
 * orientation, a null border color and zero border width and corner radius.
 */
data class BackgroundResourceParseModel(
    @JsonProperty("src") val backgroundSources: BackgroundSourcesParseModel,
    @JsonProperty("contentDescription") val contentDescription: String = "",
    @JsonProperty("orientation") val orientation: Orientation = Orientation.Vertical,
    @JsonProperty("dynamicContent") val dynamicContent: Boolean = false,
    @JsonProperty("cropStyle") val cropStyle: CropStyle = CropStyle.None,
    @JsonProperty("borderWidth") val borderWidth: Int = 0,
    @JsonProperty("borderColor") val borderColor: String? = null,
    @JsonProperty("cornerRadius") val cornerRadius: Int = 0
) : ToAssetOperatingModel<BackgroundResource> {
    /**
     * The result is always marked visible. Src is built by the sources model with the same base
     * URL, while the other fields are copied unchanged.
     */
    override fun toOperatingModel(assetBaseUrl: String): BackgroundResource = BackgroundResource(
        visible = true,
        src = backgroundSources.toOperatingModel(assetBaseUrl),
        contentDescription = contentDescription,
        orientation = orientation,
        borderColor = borderColor,
        borderWidth = borderWidth,
        cornerRadius = cornerRadius
    )
}
