/*
 * Holds a report's extra data, an asset base URL and an optional Jackson-parsed frame, whose
 * serialization is handed to FrameParseModelSerializer.
 */
package com.dratetec.cardinal.components.reportAlert.model

import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.components.router.model.frames.parse.FrameParseModel
import com.dratetec.cardinal.components.router.model.frames.parse.ToOperatingModelData
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalDriverReportData(
    val assetBaseUrl: String,
    @Serializable(with = FrameParseModelSerializer::class)
    val frame: FrameParseModel? = null
) {

    /**
     * Passes assetBaseUrl to the frame's conversion in a ToOperatingModelData, and returns null
     * when no frame was decoded.
     */
    fun frame(): FrameData? {
        val data = ToOperatingModelData(assetBaseUrl = assetBaseUrl)
        return frame?.toOperatingModel(data)
    }
}
