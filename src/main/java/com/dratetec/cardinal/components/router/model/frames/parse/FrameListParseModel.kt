/*
 * Turns a parsed frame list into a FrameList. The list theme is converted once and handed to every
 * frame as its upper-level theme, together with assetBaseUrl, through one ToOperatingModelData.
 * The list-level networkErrorString is passed to each frame as its fallback.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.components.router.model.frames.FrameList
import com.dratetec.cardinal.utils.SpinnerLocation

data class FrameListParseModel(
    @JsonProperty("frames") val frames: List<FrameParseModel>,
    @JsonProperty("clientVersion") val clientVersion: Int,
    @JsonProperty("configurationVersion") val configurationVersion: Int,
    @JsonProperty("startFrame") val startFrame: String,
    @JsonProperty("theme") val theme: ThemeParseModel = ThemeParseModel(),
    @JsonProperty("assetBaseUrl") val assetBaseUrl: String = "",
    @JsonProperty("networkErrorString") val networkErrorString: String,
) : NoDataToOperatingModel<FrameList> {
    /**
     * Keeps the frame order, passes every frame the same data instance, and gives an empty list
     * for no frames.
     */
    private fun List<FrameParseModel>.toOperatingModel(
        parsableData: ToOperatingModelData,
        fallbackNetworkErrorString: String,
    ): List<FrameData> = map { frame ->
        frame.toOperatingModel(parsableData, fallbackNetworkErrorString)
    }

    /**
     * The converted theme is used twice: it is stored on the FrameList and passed down to the
     * frames. Lists built here always get SpinnerLocation.Frame.
     */
    override fun toOperatingModel(): FrameList =
        theme.toOperatingModel().let { theme ->
            FrameList(
                frames = frames.toOperatingModel(
                    ToOperatingModelData(upperLevelTheme = theme, assetBaseUrl = assetBaseUrl),
                    networkErrorString,
                ),
                clientVersion = clientVersion,
                configurationVersion = configurationVersion,
                startFrame = startFrame,
                theme = theme,
                spinnerLocation = SpinnerLocation.Frame,
                assetBaseUrl = assetBaseUrl,
                networkErrorString = networkErrorString,
            )
        }
}
