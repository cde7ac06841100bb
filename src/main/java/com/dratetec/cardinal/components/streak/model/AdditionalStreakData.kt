/*
 * Holds the extra streak payload and turns its parsed elements into Resources using the asset base
 * URL; an element that fails to convert is logged and skipped, so one bad element does not fail
 * the whole list.
 */
package com.dratetec.cardinal.components.streak.model

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.parse.ResourceParseModel
import com.dratetec.cardinal.components.router.model.frames.parse.ToOperatingModelData
import kotlinx.serialization.Serializable
import timber.log.Timber

@Serializable(with = AdditionalStreakDataSerializer::class)
data class AdditionalStreakData(
    val assetBaseUrl: String,
    val appearance: String,
    val elements: List<ResourceParseModel>
) {
    fun elementsAsResources(): List<Resource> {
        val platformData = ToOperatingModelData(assetBaseUrl = assetBaseUrl)
        // With three elements, where one throws and one returns null, the result holds a single
        // Resource.
        return elements.mapNotNull {
            tryOrNull { it.toOperatingModel(platformData) }
        }
    }

    private fun tryOrNull(callback: () -> Resource?) =
        try {
            callback()
        } catch (e: Exception) {
            Timber.w(e, "Failed to parse an element")
            null
        }
}
