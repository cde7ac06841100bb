/*
 * Holds up to three format-specific image paths and resolves each one against an asset base URL.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.ImageSources

data class ImageSourcesParseModel(
    @JsonProperty("svg") val svg: String?,
    @JsonProperty("webp") val webp: String?,
    @JsonProperty("png") val png: String?
) : ToAssetOperatingModel<ImageSources> {
    /**
     * Each path goes through replaceImageUri with the same base URL, so all three formats resolve
     * against one asset location.
     */
    override fun toOperatingModel(assetBaseUrl: String): ImageSources {
        return ImageSources(
            svg = UriReplacementUtils.replaceImageUri(assetBaseUrl, svg),
            webp = UriReplacementUtils.replaceImageUri(assetBaseUrl, webp),
            png = UriReplacementUtils.replaceImageUri(assetBaseUrl, png)
        )
    }
}
