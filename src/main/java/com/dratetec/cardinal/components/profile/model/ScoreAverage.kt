/*
 * A serializable wrapper pairing the optional averages with a message and status; any JSON key
 * that is absent decodes to null.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreAverage(
    val data: ScoreAverageData? = null,
    val message: String? = null,
    val status: String? = null
)
