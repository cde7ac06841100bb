/*
 * Reads a background's image sources and colors from JSON and builds a BackgroundSources,
 * rewriting each image path against the asset base URL.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.BackgroundSources

/**
 * The svg, webp and png parameters have no defaults and may be null. When secondaryColor has no
 * value, its default takes backgroundColor, so backgroundColor "#fff" alone gives "#fff" for both.
 */
data class BackgroundSourcesParseModel(
    @JsonProperty("svg") val svg: String?,
    @JsonProperty("webp") val webp: String?,
    @JsonProperty("png") val png: String?,
    @JsonProperty("backgroundColor") val backgroundColor: String? = null,
    @JsonProperty("secondaryColor") val secondaryColor: String? = backgroundColor,
    @JsonProperty("dynamicContent") val dynamicContent: Boolean = false
) : ToAssetOperatingModel<BackgroundSources> {
    /**
     * Each image path goes through UriReplacementUtils.replaceImageUri with the base URL, while
     * the colors are copied as they are.
     */
    override fun toOperatingModel(assetBaseUrl: String): BackgroundSources = BackgroundSources(
        svg = UriReplacementUtils.replaceImageUri(assetBaseUrl, svg),
        webp = UriReplacementUtils.replaceImageUri(assetBaseUrl, webp),
        png = UriReplacementUtils.replaceImageUri(assetBaseUrl, png),
        backgroundColor = backgroundColor,
        secondaryColor = secondaryColor
    )
}
